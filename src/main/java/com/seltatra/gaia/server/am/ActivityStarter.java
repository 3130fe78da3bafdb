/*
 * Launches guest activities by resolving each intent against guest packages and building an
 * ActivityRecordG for it. The real launch is wrapped in a stub-activity intent that carries a
 * RemoteLaunch payload, and that intent is handed to the owning process client or to IpcClient.
 * The locked entry points feed into startActivityUnchecked or startActivitiesLocked, which use
 * LaunchRequest to choose between reusing a running activity, adding to an existing task or
 * opening a new task. Lifecycle callbacks such as createActivityRecord, the mark methods and
 * removeActivity update the same RunningData records under its activity write lock. lastRecord,
 * set when an activity prepares to finish, supplies the task whose top activity the next launch
 * may reuse or join.
 */
package com.seltatra.gaia.server.am;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Pair;

import com.seltatra.commons.utils.VersionUtils;
import com.seltatra.gaia.ArgsFormatter;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.IpcClient;
import com.seltatra.gaia.client.ipc.IpcEventReporter;
import com.seltatra.gaia.client.stub.GuestDialogStub;
import com.seltatra.gaia.helper.compat.CompatConstants;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.naked.compat.android.app.ActivityOptionsCompat2;
import com.seltatra.gaia.remote.RemoteIntent;
import com.seltatra.gaia.remote.RemoteLaunch;
import com.seltatra.gaia.server.GProcessSupervisorProvider;
import guest.intent.IntentRedirect;

import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.Lock;

/**
 * Support to launch activities
 */
class ActivityStarter {
	private static final String TAG = ClassLogTag.getTag(ActivityStarter.class);

	/**
	 * Used only on the redirect path, to recover the pending-intent launch info and extras stored
	 * under a RemoteIntent token.
	 */
	private final ActivityManagerGateway supervisor;

	private final RunningData runningData;

	private final GaiaClient clientContext;

	private final ActivityManager activityManager;

	/**
	 * Set by prepareActivityFinish to the record that is finishing. startActivityUnchecked reads
	 * its task as the last task, from which it takes a top activity to reuse or to add the new
	 * record above.
	 */
	private ActivityRecordG lastRecord;

	/**
	 * The ActivityManager is the host system service; every task move in this class goes through
	 * its moveTaskToFront.
	 */
	ActivityStarter(ActivityManagerGateway supervisor) {
		this.runningData = RunningData.getInstance();
		this.clientContext = GaiaClient.get();
		this.activityManager = (ActivityManager) clientContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
		this.supervisor = supervisor;
	}

	/**
	 * Walks the task's activities from first to last, which is bottom to top because records are
	 * appended with addLast, and skips dead ones. With a record to match, nothing is marked until
	 * the first live activity with the same component and user; every live activity after it is
	 * then marked pendingFinish. With a null record, every live activity is marked. For task
	 * [A,B,C,D] and record B, C and D are marked and B is returned, unless B is a standard
	 * activity launched without SINGLE_TOP or a single-document launch: then B is marked too and
	 * null is returned, so a fresh B gets created.
	 */
	private ActivityRecordG findReusableTask(TaskRecord taskRecord, ActivityRecordG reusableTopOfTaskRecord, int launchFlags) {
		// Without a record to match, every live activity of the task is cleared
		boolean needClearTask = reusableTopOfTaskRecord == null;

		ActivityRecordG matchedActivity = null;
		for (ActivityRecordG activity : taskRecord.activities) {
			if (!runningData.isActivityAlive(activity, 0)) {
				continue;
			}

			if (needClearTask) {
				activity.pendingFinish = true;
			} else if (ComponentUtils.isSameComponent(activity.component, reusableTopOfTaskRecord.component)
					&& activity.userId == reusableTopOfTaskRecord.userId) {
				matchedActivity = activity;
				// Everything above the matched activity gets cleared
				needClearTask = true;
			}
		}

		ActivityRecordG reuseActivity = matchedActivity;
		if (reuseActivity != null
				&& reuseActivity.launchMode == ActivityInfo.LAUNCH_MULTIPLE
				&& (launchFlags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0
				&& !isSingleDocumentLaunch(launchFlags)) {
			reuseActivity.pendingFinish = true;
			reuseActivity = null;
		}

		// Marks are acted on only when a match was found or a full clear was asked for; with no
		// match, nothing in the task changes.
		if (needClearTask) {
			finishMarkedActivities(taskRecord);
		}
		return reuseActivity;
	}

	/**
	 * The calling package comes from the starting record's process, or the host package when that
	 * is unknown. On modern APIs a known starting record with no process fails. A record living in
	 * another pid has its own client start the activities, and a dead process or a throwing call
	 * yields START_FAILED. Every other case (same pid, older API or unknown token) is sent through
	 * IpcClient.
	 */
	private int dispatchStartActivities(Intent[] intents, String[] resolvedTypes, IBinder startingActivityToken, Bundle options) {
		final ActivityRecordG startingActivityRecord = runningData.findActivityByToken(startingActivityToken);

		ProcessRecordG callingRecord = startingActivityRecord != null
				&& startingActivityRecord.process != null ?
				startingActivityRecord.process : null;
		String callingPackage = callingRecord != null ? callingRecord.packageName : null;

		// Callers without a known process are attributed to the host package
		if (callingPackage == null) {
			callingPackage = GaiaClient.get().getHostPackageName();
		}

		if (VersionUtils.isModernApi() && startingActivityRecord != null) {
			if (startingActivityRecord.process == null) {
				return CompatConstants.START_FAILED;
			}
			// A caller living in another process starts the activities itself
			if (startingActivityRecord.process.getPid() != android.os.Process.myPid()) {
				if (startingActivityRecord.process.isAlive()) {
					try {
						return startingActivityRecord.process.getClient().startActivities(intents, resolvedTypes, startingActivityToken, options);
					} catch (Throwable t) {
						t.getMessage();
					}
				}
				return CompatConstants.START_FAILED;
			}
		}
		return IpcClient.get().startActivities(
				callingPackage,
				intents,
				resolvedTypes,
				startingActivityToken,
				options
		);
	}

	/**
	 * Same routing as dispatchStartActivities, for a single intent. The options bundle is copied
	 * before it is passed on.
	 */
	private int dispatchStartActivity(Intent intent, IBinder startingActivityToken, String resultWho, int requestCode, Bundle options) {
		Bundle aliveLaunchOptions = options == null ? null : new Bundle(options);

		String useResultWho = resultWho;
		int useRequestCode = requestCode;
		// A forwarded result is not requested by this launch
		if (hasIntentFlag(intent, Intent.FLAG_ACTIVITY_FORWARD_RESULT)) {
			useResultWho = null;
			useRequestCode = -1;
		}

		final ActivityRecordG startingActivityRecord = runningData.findActivityByToken(startingActivityToken);

		ProcessRecordG callingRecord = startingActivityRecord != null
				&& startingActivityRecord.process != null ?
				startingActivityRecord.process : null;
		String callingPackage = callingRecord != null ? callingRecord.packageName : null;

		// Callers without a known process are attributed to the host package
		if (callingPackage == null) {
			callingPackage = GaiaClient.get().getHostPackageName();
		}

		if (VersionUtils.isModernApi() && startingActivityRecord != null) {
			if (startingActivityRecord.process == null) {
				return CompatConstants.START_FAILED;
			}
			// A caller living in another process starts the activity itself
			if (startingActivityRecord.process.getPid() != android.os.Process.myPid()) {
				if (startingActivityRecord.process.isAlive()) {
					try {
						return startingActivityRecord.process.getClient().startActivity(intent, startingActivityToken, useResultWho, useRequestCode, aliveLaunchOptions);
					} catch (Throwable t) {
						t.getMessage();
					}
				}
				return CompatConstants.START_FAILED;
			}
		}

		return IpcClient.get().startActivity(
				callingPackage,
				intent,
				startingActivityToken,
				useResultWho,
				useRequestCode,
				aliveLaunchOptions
		);
	}

	/**
	 * Makes sure the target's process exists and builds the stub intent that really gets launched
	 * in it. A process that can't be obtained yields a pair of nulls. addActivityToTask and
	 * startActivityInNewTask then return -1, and buildActivityRecords leaves the slot null without
	 * registering the record. The stub class is picked from the process vpid and whether the
	 * activity is dialog-styled, so a dialog-themed guest gets the dialog stub.
	 */
	private Pair<ProcessRecordG, Intent> prepareLaunch(Intent intent, ActivityInfo info, final int userId, String launchToken) {
		Intent launchIntent = new Intent(intent);

		ProcessRecordG targetProcess = GProcessSupervisorProvider.getOrStartProcess(info);
		if (targetProcess == null) {
			return (new Pair<>(null, null));
		}

		// The stub intent starts with no flags; only the three flags below are carried over from
		// the guest intent.
		Intent proxyIntent = new Intent();

		// Flags that must take effect on the stub launch itself
		int intentFlags = launchIntent.getFlags();
		if ((intentFlags & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
			proxyIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		}

		if ((intentFlags & Intent.FLAG_ACTIVITY_NO_USER_ACTION) != 0) {
			proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		}

		if ((intentFlags & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
			proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}

		final boolean isDialogStyle = GuestDialogStub.isDialogStyle(info, targetProcess.getContext());
		proxyIntent.setClassName(targetProcess.packageName,
				getStubActivityName(targetProcess.vpid, isDialogStyle)
		);

		// An explicit component wins over the resolved info. An alias, meaning an info with
		// targetActivity set, is replaced by its target class in the same package, so the payload
		// names the class that is really instantiated.
		ComponentName component = launchIntent.getComponent();
		if (component == null) component = ComponentUtils.toComponentName(info);
		if (info.targetActivity != null) {
			component = new ComponentName(info.packageName,
					ComponentUtils.fullClassName(info.packageName,
							info.targetActivity
					)
			);
		}

		// The flattened package/class string is stored as the MIME type of the stub intent, and
		// the same component is set on the copied guest intent that goes into the payload.
		proxyIntent.setType(component.flattenToString());
		launchIntent.setComponent(component);

		// Records pass their own launchToken, which createActivityRecord later uses through
		// getActivityByKey to find the record again. Without one, a random UUID is used, and no
		// record can be found by it.
		String realLaunchToken = launchToken != null ? launchToken : UUID.randomUUID().toString();
		RemoteLaunch proxy = new RemoteLaunch(realLaunchToken, launchIntent, component, userId);
		proxy.writeTo(proxyIntent);

		return new Pair<>(targetProcess, proxyIntent);
	}

	/**
	 * Keeps every bit except those in flag: flags 0x10800000 with flag 0x00800000 become
	 * 0x10000000.
	 */
	private static void clearIntentFlags(Intent intent, int flag) {
		intent.setFlags(~flag & intent.getFlags());
	}

	/**
	 * Caller must hold the activity write lock. Intents that no guest package resolves are checked
	 * against the host package manager. A system-app target keeps its intent with a null info, so
	 * it is launched unchanged. Any other unresolved intent is set to null in the caller's array
	 * and drops out of the launch.
	 */
	private int startActivitiesLocked(final int userId, Intent[] intents, String[] resolvedTypes, IBinder resultToken, Bundle options) {
		if (intents == null) {
			throw new NullPointerException("intents is null");
		}
		if (resolvedTypes == null) {
			throw new NullPointerException("resolvedTypes is null");
		}
		if (intents.length != resolvedTypes.length) {
			throw new IllegalArgumentException("intents are length different than resolvedTypes");
		}

		final int intentLength = intents.length;

		runningData.clearTasks();

		// The record behind resultToken, possibly null, becomes the parent of the first record
		// that buildActivityRecords creates.
		ActivityRecordG resultRecord = runningData.getActivityByToken(resultToken);

		ActivityInfo[] infos = new ActivityInfo[intentLength];
		for (int i = 0; i < intentLength; ++i) {
			Intent intent = intents[i];
			if (intent == null) {
				infos[i] = null;
			} else {
				infos[i] = ActivityManagerGateway.resolveActivityInfo(intent, userId);
				if (infos[i] == null) {
					ResolveInfo rInfo = GaiaClient.get().getHostPackageManager()
							.resolveActivity(intents[i], 0);
					if (rInfo != null && rInfo.activityInfo != null) {
						if (PkgUtils.isSystemApp(rInfo.activityInfo.applicationInfo)) {
							infos[i] = null;
							continue;
						}
					}
					intents[i] = null;
				}
			}
		}

		Intent[] launchedIntents = buildActivityRecords(userId, intents, infos, resultRecord);

		return dispatchStartActivities(
				launchedIntents,
				resolvedTypes,
				resultToken,
				options
		);
	}

	/**
	 * Each created record uses the previous one as its parent, so the chain mirrors the intent
	 * order, starting from resultRecord. A null intent leaves a null slot in the result, and a
	 * null info passes the original intent through. Neither advances the chain.
	 */
	private Intent[] buildActivityRecords(final int userId, Intent[] intents, ActivityInfo[] infos, ActivityRecordG resultRecord) {
		Intent[] launchIntents = new Intent[intents.length];
		ActivityRecordG parentRecord = resultRecord;
		for (int i = 0; i < intents.length; i++) {
			Intent intent = intents[i];
			ActivityInfo info = infos[i];
			if (intent == null) continue;
			if (info == null) {
				launchIntents[i] = intent;
				continue;
			}

			Intent targetIntent = new Intent(intent);
			targetIntent.setComponent(ComponentUtils.toComponentName(info));
			ActivityRecordG record = new ActivityRecordG(
					targetIntent,
					info,
					null,
					parentRecord,
					null,
					-1,
					null,
					userId);
			{
				// The record's launchToken goes into the payload so the stub launch can be matched
				// back to this record once it starts.
				Pair<ProcessRecordG, Intent> pair = prepareLaunch(targetIntent, info, userId, record.launchToken);
				ProcessRecordG p = pair.first;
				Intent launchIntent = pair.second;
				launchIntents[i] = launchIntent;
				// A record is registered only when its stub intent was built, but it still becomes
				// the parent of the next record.
				if (launchIntent != null) {
					record.process = p;
					runningData.addActivity(record);
				}
			}

			parentRecord = record;
		}

		return launchIntents;
	}

	/**
	 * Appends r as the new top of task. resultRecord must not be null: its token becomes
	 * r.resultTo when none is set, and its process name decides when to launch. Returns -1 only
	 * when prepareLaunch could not produce a stub intent.
	 */
	private int addActivityToTask(ActivityRecordG r, TaskRecord task, ActivityRecordG resultRecord) {
		{
			Pair<ProcessRecordG, Intent> pair = prepareLaunch(r.intent, r.info, r.userId, r.launchToken);
			ProcessRecordG p = pair.first;
			Intent launchIntent = pair.second;
			if (launchIntent == null) {
				Objects.toString(r.intent);
				return -1;
			}

			r.process = p;
			runningData.addActivity(r);

			r.task = task;
			if (r.resultTo == null) {
				r.resultTo = resultRecord.token;
				r.resultRecord = resultRecord;
			}
			task.activities.addLast(r);

			r.launchIntent = launchIntent;
			task.updateState();

			// A target in the same process as the result record is launched at once without a
			// readiness check.
			if (resultRecord.process != null
					&& p.processName.equals(
					resultRecord.process.processName
			)) {
				deliverPendingIntent(r);
			} else {
				// Launch later, once the target process is ready
				if (!p.isReady()) {
					// The record is parked on the process and keeps its stub intent in
					// launchIntent, so deliverPendingIntent can replay it later.
					p.pendingActivity = r;
				} else {
					deliverPendingIntent(r);
				}
			}
		}
		return 0;
	}

	/**
	 * Unlike addActivityToTask, no TaskRecord is assigned here; the task is attached when
	 * createActivityRecord runs with the system task id.
	 */
	private int startActivityInNewTask(ActivityRecordG r) {
		Objects.toString(r.intent);

		{
			Pair<ProcessRecordG, Intent> pair = prepareLaunch(r.intent, r.info, r.userId, r.launchToken);
			ProcessRecordG p = pair.first;
			Intent launchIntent = pair.second;
			if (launchIntent == null) {
				Objects.toString(r.intent);
				return -1;
			}

			r.process = p;
			runningData.addActivity(r);

			// NEW_TASK together with MULTIPLE_TASK makes the system open a separate task for this
			// stub launch rather than reuse one holding the same stub class.
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			// Exclusion from recents applies when the activity declares it or when the server-wide
			// mode is 1.
			if (hasActivityFlag(r.info, ActivityInfo.FLAG_EXCLUDE_FROM_RECENTS)
					|| com.seltatra.gaia.server.ServerManager.get().getExcludeFromRecentsMode() == 1) {
				launchIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			}
			if (hasIntentFlag(r.intent, Intent.FLAG_ACTIVITY_FORWARD_RESULT)) {
				launchIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
			}
			clientContext.onNewTaskLaunch();
			r.launchIntent = launchIntent;
			if (!p.isReady()) {
				p.pendingActivity = r;
			} else {
				deliverPendingIntent(r);
			}
		}
		return 0;
	}

	@SuppressLint("WrongConstant")
	private int startActivityInternal(final int userId, Intent intent, IBinder resultToken, String resultWho, int requestCode, Bundle options) {
		Intent launchIntent = intent;
		if (intent == null) {
			throw new NullPointerException("intent is null");
		}

		ActivityInfo info;
		ActivityRecordG resultRecord;
		String realResultWho;
		int requestCd;
		Bundle realOptions;
		// Whether the result record is also used as the related shadow record
		boolean keepResultRecord;

		boolean isRedirect = IntentRedirect.isGuestPendingActivity(intent);
		if (isRedirect) {
			RemoteIntent proxy = new RemoteIntent(intent);
			RemoteLaunchInfo rInfo = supervisor.getLaunchInfo(proxy.token);
			RemoteLaunchInfo.ExtraInfo rExtra = supervisor.getLaunchExtra(proxy.token);
			if (rInfo == null) return 0;
			final Intent[] intents = rInfo.getIntents();
			final String[] resolvedTypes = rInfo.getResolvedTypes();
			if (intents == null) return 0;

			String firstType = rExtra != null ? rExtra.resolvedType : null;
			launchIntent = new Intent(rInfo.getIntent());
			// Set back to false below unless the intent forwards its result and an extras result
			// record exists.
			keepResultRecord = true;
			// Immutable launches take no fill-in and no flag changes
			if ((rInfo.getFlags() & PendingIntent.FLAG_IMMUTABLE) == 0) {
				if (rExtra != null && rExtra.fillInIntent != null) {
					// The extras' resolved type is kept only when the fill-in set the data;
					// otherwise the type stored with the pending intent is used.
					if ((launchIntent.fillIn(rExtra.fillInIntent, rInfo.getFlags()) & Intent.FILL_IN_DATA) == 0) {
						firstType = rInfo.getResolvedType();
					}
				} else {
					firstType = rInfo.getResolvedType();
				}

				if (rExtra != null) {
					// The four lowest flag bits are removed from the mask, so a sender can't
					// change them. For mask 0x1000000f and values 0x10000003, the mask becomes
					// 0x10000000 and only bit 28 is forced on.
					int flagsMask = rExtra.flagsMask & ~0xf;
					int flagsValues = rExtra.flagsValues & flagsMask;
					launchIntent.setFlags(~flagsMask & launchIntent.getFlags() | flagsValues);
				}
			} else {
				firstType = rInfo.getResolvedType();
			}
			// Keeps the data URI and replaces only the type with the one chosen above.
			launchIntent.setDataAndType(launchIntent.getData(), firstType);

			// build all intents
			if (intents.length > 1) {
				Intent[] allIntents = new Intent[intents.length];
				System.arraycopy(intents, 0, allIntents, 0, intents.length);
				allIntents[intents.length - 1] = launchIntent;
				String[] allTypes = resolvedTypes == null ? null : new String[resolvedTypes.length];
				if (resolvedTypes != null) {
					System.arraycopy(resolvedTypes, 0, allTypes, 0, resolvedTypes.length);
					allTypes[resolvedTypes.length - 1] = firstType;
				}
				IBinder startIBinder = rExtra != null ? rExtra.resultTo : null;
				return startActivitiesLocked(
						userId,
						allIntents,
						allTypes,
						startIBinder,
						options
				);
			}

			info = ActivityManagerGateway.resolveActivityInfo(launchIntent, userId);
			if (info == null) {
				ResolveInfo rResolve = GaiaClient.get().getHostPackageManager()
						.resolveActivity(launchIntent, 0);
				// A target that only a host system app handles is started as is, with no result
				// request and the extras' options.
				if (rResolve != null
						&& rResolve.activityInfo != null
						&& PkgUtils.isSystemApp(rResolve.activityInfo.applicationInfo)) {
					return dispatchStartActivity(
							launchIntent,
							resultToken,
							null,
							-1,
							rExtra != null ? rExtra.options : null
					);
				}
			}

			resultRecord = rExtra != null ? runningData.getActivityByToken(rExtra.resultTo) : null;
			realResultWho = rExtra != null ? rExtra.resultWho : null;
			requestCd = rExtra != null ? rExtra.requestCode : -1;
			realOptions = rExtra != null ? rExtra.options : null;
			// When forwarding, the result goes one step further up, to the record the extras'
			// record itself reports to. Its resultWho and requestCode are reused, and its own
			// resultRecord link is cleared.
			if (hasIntentFlag(launchIntent, Intent.FLAG_ACTIVITY_FORWARD_RESULT)
					&& resultRecord != null) {
				// The result goes to the record the shadow record forwards to
				resultRecord = resultRecord.resultRecord;
				if (resultRecord != null) {
					realResultWho = resultRecord.resultWho;
					requestCd = resultRecord.requestCode;
					resultRecord.resultRecord = null;
				}
			} else {
				// Every other redirect is marked as forwarding, so the FORWARD_RESULT branch below
				// handles its result record.
				launchIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
				keepResultRecord = false;
			}
		} else {
			info = ActivityManagerGateway.resolveActivityInfo(intent, userId);
			resultRecord = runningData.getActivityByToken(resultToken);
			realResultWho = resultWho;
			requestCd = requestCode;
			realOptions = options;
			keepResultRecord = false;
		}

		// Did not find the activity in installed guest packages
		if (info == null) {
			return CompatConstants.START_CLASS_NOT_FOUND;
		}

		final Intent targetIntent;
		{
			Intent newIntent = new Intent(launchIntent);
			newIntent.setComponent(ComponentUtils.toComponentName(info));
			targetIntent = newIntent;
		}

		// The record passed as third argument to ActivityRecordG. A direct result record counts
		// only when a result was requested (requestCd >= 0) and it is still alive.
		ActivityRecordG relatedShadowRecord;
		if (keepResultRecord) {
			relatedShadowRecord = resultRecord;
		} else if (resultRecord != null) {
			if (requestCd >= 0
					&& runningData.isActivityAlive(resultRecord, 0)) {
				relatedShadowRecord = resultRecord;
			} else {
				relatedShadowRecord = null;
			}

			// A forwarded launch hands its result to the record above resultRecord, or to null
			// when that one is dead, and takes over resultRecord's resultWho and requestCode.
			// Clearing the link keeps the result from being forwarded twice.
			if ((targetIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
				ActivityRecordG realResultRecord = resultRecord.resultRecord;
				if (realResultRecord != null
						&& !runningData.isActivityAlive(realResultRecord, 0)) {
					relatedShadowRecord = null;
				} else {
					relatedShadowRecord = realResultRecord;
				}
				realResultWho = resultRecord.resultWho;
				requestCd = resultRecord.requestCode;

				resultRecord.resultRecord = null;
			}
		} else {
			relatedShadowRecord = null;
		}

		ActivityRecordG record = new ActivityRecordG(
				targetIntent,
				info,
				relatedShadowRecord,
				resultRecord,
				realResultWho,
				requestCd,
				realOptions,
				userId
		);
		// resultTo is the caller's token, even when the result record came from redirect extras;
		// deliverPendingIntent uses it as the starting token.
		record.resultTo = resultToken;

		return startActivityUnchecked(
				record
		);
	}

	/**
	 * Caller must hold the activity write lock. Flag fixes from applyLaunchFlags and LaunchRequest
	 * are written back to the intent first. A found activity may then be brought forward and get
	 * the new intent, or its task reused or joined. After that come the top activity of the last
	 * task, a new task for result-less NEW_TASK launches, the source's task and finally the last
	 * task. Returns 0 when an intent was delivered or nothing was needed, and -1 when a stub
	 * intent could not be built.
	 */
	private int startActivityUnchecked(ActivityRecordG r) {
		runningData.clearTasks();

		applyLaunchFlags(r.intent, r.info);

		ActivityRecordG topActivity = null;
		LaunchRequest s = new LaunchRequest(this, r, r.sourceRecord);
		s.applyNewTaskFlag();
		s.resolveSourceTask();
		r.intent.setFlags(s.launchFlags);

		ActivityRecordG reusedActivity = s.findReusedActivity();
		if (reusedActivity != null) {
			boolean delivered;
			ActivityRecordG intentActivity;
			// CLEAR_TOP, single-document, singleInstance and singleTask launches deliver to the
			// matching activity in the found task when one survives, after the activities above it
			// are finished.
			if (((s.launchFlags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
					|| isSingleDocumentLaunch(s.launchFlags)
					|| s.launchSingleInstance
					|| s.launchSingleTask)
					&& (intentActivity = findReusableTask(reusedActivity.task, s.record, s.launchFlags)) != null) {
				activityManager.moveTaskToFront(intentActivity.task.taskId, 0);
				deliverNewIntent(intentActivity, r.intent, r.resultRecord);
				delivered = true;
			} else {
				delivered = false;
			}

			// NEW_TASK together with CLEAR_TASK finishes every live activity in the found task and
			// reuses that task for the new record.
			final int clearTaskFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
			if ((s.launchFlags & clearTaskFlags) == clearTaskFlags) {
				findReusableTask(reusedActivity.task, null, s.launchFlags);
				s.reuseTask = reusedActivity.task;
			} else if ((s.launchFlags & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0
					&& !s.launchSingleInstance
					&& !s.launchSingleTask) {
				// A launch of the task's root component without SINGLE_TOP is added to the task
				// only if the root intent differs; with the same intent the task is brought
				// forward. With SINGLE_TOP, the root receives the intent instead.
				if (s.record.component.equals(reusedActivity.task.rootActivity.component)) {
					if ((s.launchFlags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0 && !s.launchSingleTop) {
						if (!reusedActivity.task.matchesRootIntent(s.record)) {
							s.addingToTask = true;
							s.sourceRecord = reusedActivity;
						} else {
							activityManager.moveTaskToFront(reusedActivity.task.taskId, 0);
						}
					} else {
						activityManager.moveTaskToFront(reusedActivity.task.taskId, 0);
						deliverNewIntent(reusedActivity, r.intent, r.resultRecord);
						delivered = true;
					}
				} else if ((s.launchFlags & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) == 0) {
					s.addingToTask = true;
					s.sourceRecord = reusedActivity;
				}
			} else if (findReusableTask(reusedActivity.task, s.record, s.launchFlags) == null) {
				s.addingToTask = true;
				s.sourceRecord = reusedActivity;
			}

			// Nothing to add and no task to reuse ends the launch here. A launch that also
			// delivered nothing is reported as an event, but 0 is still returned.
			if (!s.addingToTask && s.reuseTask == null) {
				if (!delivered) {
					IpcEventReporter.get().report(
							new RuntimeException("!delivered && !sc.mAddingToTask && sc.mReuseTask == null, no action for startActivity"),
							"startActivity", null
					);
				}
				return 0;
			}
		}

		ActivityRecordG lastResumed = this.lastRecord;
		TaskRecord lastTask = lastResumed == null ? null : lastResumed.task;
		if (lastTask != null) {
			lastTask.updateState();
			// The last task's state is refreshed before RunningData picks the top candidate, with
			// previousIsTop passed along.
			topActivity = runningData.getActivityBelowLocked(lastTask, s.previousIsTop, RunningData.FLAG_ALLOW_STARTING);
		}

		// The same activity is already running on top of the last task
		boolean reuseTop = topActivity != null
				&& topActivity.userId == r.userId
				&& topActivity.component.equals(s.record.component)
				&& topActivity.process != null
				&& topActivity.process.getClient() != null
				&& ((s.launchFlags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
				|| s.launchSingleTop
				|| s.launchSingleTask);
		// An instance already on top of the last task gets the intent instead of a new record, but
		// only for SINGLE_TOP, singleTop or singleTask launches with a live client.
		if (reuseTop) {
			activityManager.moveTaskToFront(topActivity.task.taskId, 0);
			deliverNewIntent(topActivity, r.intent, r.resultRecord);
			return 0;
		}

		// A launch that returns no result, is not being added to a task and carries NEW_TASK opens
		// its own task. That includes every launch with no source, since applyNewTaskFlag sets
		// NEW_TASK then.
		if ((r.resultRecord == null)
				&& !s.addingToTask
				&& (s.launchFlags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
			return startActivityInNewTask(r);
		}

		if (s.sourceRecord != null) {
			TaskRecord task = s.sourceRecord.task;
			boolean taskAlive = task != null
					&& runningData.hasUsableActivity(task, 0);

			// With CLEAR_TOP, a surviving match receives the intent. If the match was a standard
			// activity, it was finished and the new record is added on top of the cleared task.
			if (!s.addingToTask
					&& (s.launchFlags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
				if (taskAlive) {
					ActivityRecordG existing = findReusableTask(
							task,
							s.record,
							s.launchFlags
					);
					if (existing != null) {
						activityManager.moveTaskToFront(existing.task.taskId, 0);
						deliverNewIntent(existing, r.intent, r.resultRecord);
						return 0;
					}
				}
			} else if (!s.addingToTask
					&& (s.launchFlags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0
					&& taskAlive
					&& findMatchingActivity(task, s.record) != null) {
				finishMarkedActivities(task);
				taskAlive = runningData.hasUsableActivity(task, 0);
			}

			if (taskAlive) {
				return addActivityToTask(
						r,
						task,
						s.sourceRecord);
			}
			return startActivityInNewTask(r);
		}

		// With no source, the record joins the last task, and its top activity acts as the result
		// record.
		if (topActivity != null) {
			return addActivityToTask(r, lastTask, topActivity);
		}
		return startActivityInNewTask(r);
	}

	static String getTag() {
		return TAG;
	}

	private static boolean hasActivityFlag(ActivityInfo activityInfo, int flag) {
		return (activityInfo.flags & flag) != 0;
	}

	private static boolean hasIntentFlag(Intent intent, int flag) {
		return (intent.getFlags() & flag) != 0;
	}

	/**
	 * Deliver a new Intent to an existing activity.
	 */
	private void deliverNewIntent(ActivityRecordG record, Intent intent, ActivityRecordG startingActivity) {
		if (record == null) {
			return;
		}

		// The package of the result record, passed as the name of the sender.
		String sourceName = startingActivity == null ? null : startingActivity.component.getPackageName();

		// Any failure, including a record without a process, is reported through IpcEventReporter
		// and not rethrown, so the caller still returns 0.
		try {
			record.process.getClient().performNewIntent(
					sourceName,
					record.token,
					intent
			);
		} catch (Throwable t) {
			IpcEventReporter.get().report(
					new RuntimeException("call client performNewIntent failed", t),
					"deliverNewIntent", null
			);
		}
	}

	/**
	 * Must match the stub class that the guest process declares for this vpid; the dialog variant
	 * is used for dialog-styled activities.
	 */
	private String getStubActivityName(int vpid, boolean dialogStyle) {
		return dialogStyle ? GaiaConstants.getStubDialogActivity(
				vpid
		) : GaiaConstants.getStubActivity(
				vpid
		);
	}

	/**
	 * Goes from the top of the task down. Only marked records in CREATING or CREATED status are
	 * set to finishing and asked to finish through their client. Other marked records are left as
	 * they are, and pendingFinish is not reset. A failure on one record is ignored so the rest are
	 * still processed.
	 */
	private void finishMarkedActivities(TaskRecord task) {
		Iterator<ActivityRecordG> iterator = task.activities.descendingIterator();
		while (iterator.hasNext()) {
			ActivityRecordG activity = iterator.next();
			if (!activity.pendingFinish)
				continue;
			try {
				ActivityRecordG.Status status = activity.status;
				if (status == ActivityRecordG.Status.CREATING
						|| status == ActivityRecordG.Status.CREATED) {
					activity.markFinishing();
					activity.process.getClient().finishActivity(activity.token);
				}
			} catch (Throwable ignore) {
			}
		}
	}

	/**
	 * Server-wide recents mode 0 strips EXCLUDE_FROM_RECENTS and mode 1 forces it; any other mode
	 * leaves the intent alone.
	 */
	private void applyLaunchFlags(Intent intent, ActivityInfo info) {
		if (hasIntentFlag(intent, Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
				&& com.seltatra.gaia.server.ServerManager.get().getExcludeFromRecentsMode() == 0) {
			clearIntentFlags(intent, Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		}

		if (!hasIntentFlag(intent, Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
				&& 1 == com.seltatra.gaia.server.ServerManager.get().getExcludeFromRecentsMode()) {
			intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		}

		// A manifest noHistory becomes NO_HISTORY on the intent, which prepareLaunch then copies
		// to the stub intent.
		if (hasActivityFlag(info, ActivityInfo.FLAG_NO_HISTORY)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
	}

	/**
	 * Caller must hold the activity write lock. The copy is forced to FORWARD_RESULT, so the
	 * result record's own result target is used, as in startActivityInternal. A host system-app
	 * target is dispatched from startingActivityToken, and any other unresolved intent yields
	 * START_CLASS_NOT_FOUND.
	 */
	private int startActivityFromIntent(final int userId, Intent intent, IBinder startingActivityToken, IBinder resultToken, Bundle options) {
		if (intent == null) {
			throw new NullPointerException("intent is null");
		}
		Intent launchIntent = new Intent(intent);
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

		ActivityInfo info = ActivityManagerGateway.resolveActivityInfo(launchIntent, userId);
		if (info == null) {
			ResolveInfo rInfo = GaiaClient.get().getHostPackageManager()
					.resolveActivity(launchIntent, 0);
			if (rInfo != null
					&& rInfo.activityInfo != null
					&& PkgUtils.isSystemApp(rInfo.activityInfo.applicationInfo)) {
				return dispatchStartActivity(
						launchIntent,
						startingActivityToken,
						null,
						-1,
						options
				);
			}
			return CompatConstants.START_CLASS_NOT_FOUND;
		}

		launchIntent.setComponent(ComponentUtils.toComponentName(info));
		final ActivityRecordG resultRecord = runningData.getActivityByToken(resultToken);

		// The result record is passed in both record slots, and resultTo is the starting token
		// rather than the result token.
		ActivityRecordG record = new ActivityRecordG(
				launchIntent,
				info,
				resultRecord,
				resultRecord,
				null,
				-1,
				options,
				userId);
		record.resultTo = startingActivityToken;

		return startActivityUnchecked(
				record
		);
	}

	/**
	 * NEW_DOCUMENT without MULTIPLE_TASK: flags 0x00080000 give true, 0x08080000 give false.
	 */
	private static boolean isSingleDocumentLaunch(int launchFlags) {
		return (launchFlags & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0 &&
				(launchFlags & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) == 0;
	}

	/**
	 * Returns the first activity from the bottom with the same component and user, dead or alive,
	 * and marks it pendingFinish as a side effect; the caller has to run finishMarkedActivities to
	 * act on that mark.
	 */
	private ActivityRecordG findMatchingActivity(TaskRecord task, ActivityRecordG pattern) {
		ActivityRecordG targetRecord = null;
		for (ActivityRecordG r : task.activities) {
			if (ComponentUtils.isSameComponent(r.component, pattern.component)
					&& r.userId == pattern.userId) {
				targetRecord = r;
				targetRecord.pendingFinish = true;
				break;
			}
		}
		return targetRecord;
	}

	/**
	 * Moves the existing record's task to front only when a last task is known and it is a
	 * different task.
	 */
	private void moveTaskToFrontIfNeeded(LaunchRequest s, ActivityRecordG existing) {
		ActivityRecordG lastResumedActivity = this.lastRecord;
		TaskRecord lastResumedTask = lastResumedActivity == null ? null : lastResumedActivity.task;
		if (lastResumedTask != null) {
			TaskRecord existingTask = existing.task;
			if (lastResumedTask != existingTask) {
				activityManager.moveTaskToFront(existingTask.taskId, 0);
			}
		}
	}

	/**
	 * Under the write lock, the record's finish is prepared and it becomes lastRecord for later
	 * launches. Its process is brought to the foreground unless the package is persistent. Returns
	 * null for an unknown token.
	 */
	ActivityRecordG prepareActivityFinish(IBinder token) {
		Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			final ActivityRecordG rec = runningData.getActivityByToken(token);
			if (rec == null) {
				return null;
			}
			rec.prepareFinish();
			this.lastRecord = rec;
			if (rec.process != null
					&& !GaiaConstants.isPersistentPackage(rec.component.getPackageName())) {
				GProcessSupervisorProvider.bringToForeground(rec.process);
			}
			return rec;
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * Replays the stub intent stored in launchIntent with the record's result data; the record
	 * must already have been through addActivityToTask or startActivityInNewTask. Takes no lock
	 * itself.
	 */
	int deliverPendingIntent(ActivityRecordG record) {
		return dispatchStartActivity(
				record.launchIntent,
				record.resultTo,
				record.resultWho,
				record.requestCode,
				record.options
		);
	}

	/**
	 * Runs the batch launch under the activity write lock, which startActivitiesLocked expects to
	 * be held.
	 */
	public int startActivitiesFromCaller(int userId, Intent[] intents, String[] resolvedTypes, IBinder startingActivityToken, Bundle options) {
		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			return startActivitiesLocked(
					userId,
					intents,
					resolvedTypes,
					startingActivityToken,
					options
			);
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * Runs the single launch under the activity write lock; a redirected batch launch reached from
	 * here stays under the same lock.
	 */
	int startActivityFromClient(final int userId, Intent intent, IBinder resultToken, String resultWho, int requestCode, Bundle options) {
		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			return startActivityInternal(
					userId,
					intent,
					resultToken,
					resultWho,
					requestCode,
					options
			);
		} finally {
			writeLock.unlock();
		}
	}

	void finishRecord(ActivityRecordG r) {
		r.markRemoved();
	}

	/**
	 * Runs the forwarding launch under the activity write lock.
	 */
	int startActivityWithIntent(final int userId, Intent intent, IBinder startingActivityToken, IBinder resultToken, Bundle options) {
		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			return startActivityFromIntent(
					userId,
					intent,
					startingActivityToken,
					resultToken,
					options
			);
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * Prefers the record's result record and falls back to its source record; null when the token
	 * is unknown or neither is set.
	 */
	ComponentName getTopComponent(IBinder token) {
		final ActivityRecordG record = runningData.findActivityByToken(token);
		if (record == null) {
			return null;
		}
		ActivityRecordG topRecord = record.resultRecord;
		if (topRecord != null) {
			return topRecord.component;
		}
		topRecord = record.sourceRecord;
		if (topRecord != null) {
			return topRecord.component;
		}
		return null;
	}

	/**
	 * Same lookup order as getTopComponent, returning only the package.
	 */
	String getTopPackageName(IBinder token) {
		final ActivityRecordG record = runningData.findActivityByToken(token);
		if (record == null) {
			return null;
		}
		ActivityRecordG topRecord = record.resultRecord;
		if (topRecord != null) {
			return topRecord.component.getPackageName();
		}
		topRecord = record.sourceRecord;
		if (topRecord != null) {
			return topRecord.component.getPackageName();
		}
		return null;
	}

	ComponentName getComponentName(IBinder token) {
		final ActivityRecordG record = runningData.findActivityByToken(token);
		if (record == null) {
			return null;
		}
		return record.component;
	}

	String getPackageName(IBinder token) {
		final ActivityRecordG record = runningData.findActivityByToken(token);
		if (record == null) {
			return null;
		}
		return record.component.getPackageName();
	}

	/**
	 * -1 covers both an unknown token and a record not yet attached to a task.
	 */
	int getTaskId(IBinder token) {
		final ActivityRecordG record = runningData.findActivityByToken(token);
		if (record == null) {
			return -1;
		}
		if (record.task == null) {
			return -1;
		}
		return record.task.taskId;
	}

	/**
	 * The intent is resolved before the lock is taken; the launch carries no result record, result
	 * data or options.
	 */
	int startActivityDirect(Intent intent, int userId) {
		ActivityInfo targetInfo = ActivityManagerGateway.resolveActivityInfo(intent, userId);
		if (targetInfo == null) {
			return CompatConstants.START_CLASS_NOT_FOUND;
		}
		final ActivityRecordG resultRecord = null;
		final ActivityRecordG relatedShadowRecord = null;
		final int requestCd = -1;
		final Bundle realOptions = null;
		Intent targetIntent;
		{
			Intent newIntent = new Intent(intent);
			newIntent.setComponent(ComponentUtils.toComponentName(targetInfo));
			targetIntent = newIntent;
		}
		ActivityRecordG record = new ActivityRecordG(
				targetIntent,
				targetInfo,
				relatedShadowRecord,
				resultRecord,
				null,
				requestCd,
				realOptions,
				userId
		);

		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			return startActivityUnchecked(
					record
			);
		} finally {
			writeLock.unlock();
		}
	}

	ActivityRecordG markActivityResumed(IBinder token) {
		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			ActivityRecordG record = runningData.getActivityByToken(token);
			if (record == null) {
				return null;
			}
			record.markResumed();
			return record;
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * Links a stub activity that has come up with a system token and task id back to the record
	 * that has its launch token. An unknown token yields null. A task id seen for the first time
	 * creates a TaskRecord with this record as root. The record is detached from any earlier task
	 * before it is attached and appended as the new top.
	 */
	ActivityRecordG createActivityRecord(String launchToken, IBinder token, int taskId, Intent intent) {
		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			runningData.clearTasks();
			ActivityRecordG record = runningData.getActivityByKey(launchToken);

			if (record == null) {
				Objects.toString(intent);
				return null;
			}

			TaskRecord task = runningData.getTask(taskId);
			if (task == null) {
				task = new TaskRecord(
						taskId,
						record
				);
				runningData.addTask(task);
			}

			if (record.task != null) {
				// disconnect
				record.task.activities.remove(record);
				record.task = null;
			}
			// A record without a process takes the running process that matches the resolved
			// process name and uid.
			if (!record.hasProcess()) {
				ActivityInfo info = ActivityManagerGateway.resolveActivityInfo(intent, record.userId);
				record.process = runningData.getProcessByName(info.processName, info.applicationInfo.uid);
			}
			record.attach(
					token,
					task
			);
			runningData.addActivity(record);

			task.activities.addLast(record);

			return record;
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * Removes the record from RunningData under the write lock before marking it removed; null for
	 * an unknown token.
	 */
	ActivityRecordG removeActivity(IBinder token) {
		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			ActivityRecordG record = runningData.getActivityByToken(token);
			if (record == null) {
				return null;
			}
			runningData.removeActivityLocked(record, null);
			record.markRemoved();
			return record;
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * The mark methods share one pattern: look the record up under the write lock, change its
	 * state, return it, or null for an unknown token.
	 */
	ActivityRecordG markActivityStopped(IBinder token) {
		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			ActivityRecordG record = runningData.getActivityByToken(token);
			if (record == null) {
				return null;
			}
			record.markStopped();
			return record;
		} finally {
			writeLock.unlock();
		}
	}

	ActivityRecordG markActivityCreated(IBinder token, int userId) {
		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			ActivityRecordG record = runningData.getActivityByToken(token);
			if (record == null) {
				return null;
			}
			record.markCreated();
			return record;
		} finally {
			writeLock.unlock();
		}
	}

	ActivityRecordG markActivityStarted(IBinder token) {
		final Lock writeLock = runningData.getActivityLock().writeLock();
		writeLock.lock();
		try {
			ActivityRecordG record = runningData.getActivityByToken(token);
			if (record == null) {
				return null;
			}
			record.markStarted();
			return record;
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * Holds the state of one launch. The constructor fixes the launch mode booleans and document
	 * flags, applyNewTaskFlag and resolveSourceTask adjust launchFlags and the source, and
	 * startActivityUnchecked then sets addingToTask, sourceRecord and reuseTask while it picks a
	 * path.
	 */
	private static class LaunchRequest {
		private TaskRecord sourceTask;
		/**
		 * Set when NEW_TASK with CLEAR_TASK clears a found task, so the launch continues in it.
		 */
		private TaskRecord reuseTask;
		private ActivityStarter starter;
		// The record being launched
		private ActivityRecordG record;
		/**
		 * Source of the launch; set to null when it has died, or replaced by a found activity when
		 * the record is added to that activity's task.
		 */
		private ActivityRecordG sourceRecord;
		private Intent intent;
		private ActivityInfo info;
		private Object options;
		private boolean launchSingleTop;
		private boolean launchSingleInstance;
		private boolean launchSingleTask;
		/**
		 * Working copy of the intent flags; startActivityUnchecked writes it back to the intent
		 * once both adjustment steps have run.
		 */
		private int launchFlags;
		private boolean launchTaskBehind;
		private boolean addingToTask;
		/**
		 * The record itself when PREVIOUS_IS_TOP is set, otherwise null; passed on when the top of
		 * the last task is looked up.
		 */
		private ActivityRecordG previousIsTop;
		private boolean noAnimation;

		/**
		 * @return Filtered flags of {@code launchFlags}
		 */
		private static int filterDocumentFlags(ActivityInfo activityInfo, boolean isSingleInstance, boolean isSingleTask, int launchFlags) {
			// singleInstance or singleTask with NEW_DOCUMENT loses both NEW_DOCUMENT and
			// MULTIPLE_TASK. Without that case, document mode intoExisting or always adds
			// NEW_DOCUMENT, mode never clears MULTIPLE_TASK, and any other mode returns the flags
			// unchanged.
			int keepFlags;
			if ((launchFlags & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0 && (isSingleInstance || isSingleTask)) {
				keepFlags = ~(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			} else {
				int documentLaunchMode = activityInfo.documentLaunchMode;
				if (documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_INTO_EXISTING
						|| documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_ALWAYS) {
					launchFlags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
					return launchFlags;
				}
				if (documentLaunchMode != ActivityInfo.DOCUMENT_LAUNCH_NEVER) {
					return launchFlags;
				}
				keepFlags = ~Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
			}
			launchFlags &= keepFlags;
			return launchFlags;
		}

		/**
		 * Adds FLAG_ACTIVITY_NEW_TASK when the launch cannot join the source's task.
		 */
		private void applyNewTaskFlag() {
			// A missing source, a singleInstance source or a singleInstance/singleTask target all
			// require NEW_TASK.
			ActivityRecordG source = this.sourceRecord;
			if (source == null) {
				if ((this.launchFlags & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
					this.launchFlags |= Intent.FLAG_ACTIVITY_NEW_TASK;
				}
			} else if (source.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
				this.launchFlags |= Intent.FLAG_ACTIVITY_NEW_TASK;
			} else if (this.launchSingleInstance || this.launchSingleTask) {
				this.launchFlags |= Intent.FLAG_ACTIVITY_NEW_TASK;
			}
		}

		/**
		 * Picks the source task, dropping a source record that is no longer alive.
		 */
		private void resolveSourceTask() {
			if (this.sourceRecord == null) {
				this.sourceTask = null;
				return;
			}

			// A source that is still alive gives its task; a dead source is dropped and NEW_TASK
			// is forced, since there is no task left to join.
			if (starter.runningData.isActivityAlive(sourceRecord, 0)) {
				sourceTask = sourceRecord.task;
				return;
			}
			if ((this.launchFlags & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
				this.launchFlags |= Intent.FLAG_ACTIVITY_NEW_TASK;
			}
			this.sourceRecord = null;
			this.sourceTask = null;
		}

		private ActivityRecordG findReusedActivity() {
			// Only launches that may reuse a task search for an existing activity: NEW_TASK
			// without MULTIPLE_TASK, or singleInstance or singleTask.
			boolean searchForMatchActivity = ((this.launchFlags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0
					&& (this.launchFlags & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) == 0)
					|| this.launchSingleInstance || this.launchSingleTask;

			ActivityStarter.getTag();
			ArgsFormatter.formatIntentFlags(this.launchFlags);
			ActivityStarter.getTag();

			// A launch that returns a result never reuses an existing activity
			searchForMatchActivity &= record.resultRecord == null;
			ActivityStarter.getTag();

			// A launch task id in the options bypasses the search: the top activity of that task
			// is returned, even when no search was asked for, or null if the task is unknown.
			if (this.options != null) {
				int launchTaskId = ActivityOptionsCompat2.Util.getLaunchTaskId(options);
				if (launchTaskId >= 0) {
					ActivityStarter.getTag();
					TaskRecord taskRecord = starter.runningData.getTask(launchTaskId);
					ActivityRecordG topActivity = taskRecord != null
							? starter.runningData.getTopActivity(taskRecord, 0)
							: null;
					ActivityStarter.getTag();
					return topActivity;
				}
			}

			ActivityRecordG foundActivity = null;
			if (searchForMatchActivity) {
				// singleInstance and LAUNCH_ADJACENT launches go through RunningData.findActivity
				// with different last arguments; all other searches match on the record itself.
				if (this.launchSingleInstance) {
					foundActivity = starter.runningData.findActivity(
							intent,
							info,
							false
					);
					ActivityStarter.getTag();
				} else if ((this.launchFlags & Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT) != 0) {
					foundActivity = starter.runningData.findActivity(
							intent,
							info,
							!this.launchSingleTask);
					ActivityStarter.getTag();
				} else {
					foundActivity = starter.runningData.findMatchingActivity(record);
					ActivityStarter.getTag();
				}
			}
			return foundActivity;
		}

		private LaunchRequest(ActivityStarter activityStarter, ActivityRecordG r, ActivityRecordG sourceRecord) {
			starter = activityStarter;
			this.record = r;
			this.sourceRecord = sourceRecord;
			intent = r.intent;
			info = r.info;

			// The options object is taken from the record's Bundle before the flags are filtered,
			// because launchTaskBehind is read from it.
			options = ActivityOptionsCompat2.Util.getActivityOptions(r.options);
			int launchMode = info.launchMode;
			launchSingleTop = launchMode ==
					ActivityInfo.LAUNCH_SINGLE_TOP;
			launchSingleInstance = launchMode ==
					ActivityInfo.LAUNCH_SINGLE_INSTANCE;
			launchSingleTask = launchMode ==
					ActivityInfo.LAUNCH_SINGLE_TASK;

			launchFlags = filterDocumentFlags(
					info,
					launchSingleInstance,
					launchSingleTask,
					intent.getFlags()
			);
			// Launch-behind applies only to document launches that are neither singleTask nor
			// singleInstance.
			launchTaskBehind = ActivityOptionsCompat2.Util.getLaunchTaskBehind(options)
					&& !launchSingleTask
					&& !launchSingleInstance
					&& (launchFlags & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0;
			// A document launch that is launched behind, or whose activity always starts a new
			// document, also gets MULTIPLE_TASK, which keeps findReusedActivity from searching for
			// an existing task unless the launch is singleInstance or singleTask.
			if ((launchFlags & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0
					&& (launchTaskBehind ||
					info.documentLaunchMode ==
							ActivityInfo.DOCUMENT_LAUNCH_ALWAYS)) {
				this.launchFlags |= Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
			}
			addingToTask = false;
			previousIsTop = ((this.launchFlags & Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP) != 0) ? record : null;
			noAnimation = (this.launchFlags & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0;
			ActivityStarter.getTag();
		}
	}

}
