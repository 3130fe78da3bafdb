/*
 * Rewrites intent actions and intent filters with fixed string prefixes so guest traffic uses
 * action names distinct from plain ones. Three prefixes are used: the outsider prefix, the
 * receiver prefix that encodes a target package and class, and the protected prefix.
 * addProtectedPrefix decides that last one: already-prefixed actions stay as they are, blocked
 * ones become null, pass-through ones stay plain, and all others gain the prefix. wrapIntent and
 * protectIntentAction apply it to outgoing intents, removeProtectedPrefix and restoreAction undo
 * it, and splitFilter and protectFilterActions rewrite filters in place.
 */
package guest.intent;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.env.SpecialActions;
import com.seltatra.gaia.client.stub.GuestPendingActivityProxy;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.naked.compat.android.content.IntentFilterCompat2;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class IntentRedirect {
    public static final String TAG = ClassLogTag.getTag(IntentRedirect.class);

    /**
     * Remove Outsider override prefix
     */
    public static void stripOutsiderPrefix(/*[OutParam]*/Intent intent)
    {
        String action = intent.getAction();
        if(action == null)
        {
            return;
        }
        action = action.replaceFirst("com.app.hider.master.vault.dialer_GaiaOutsiderAct_", "");
        // An action that was only the prefix is empty after stripping and is stored as null, so
        // addOutsiderPrefix on a null action followed by stripOutsiderPrefix gives back null.
        intent.setAction(TextUtils.isEmpty(action) ? null : action);
    }

    public static void addOutsiderPrefix(/*[OutParam]*/Intent intent)
    {
        String action = intent.getAction();
        // A null action is treated as empty, so the result is the bare prefix.
        intent.setAction("com.app.hider.master.vault.dialer_GaiaOutsiderAct_" + (action == null ? "" : action));
    }

    public static String buildReceiverAction(String pkg, String clz)
    {
        // The action carries the joined package and class name, so each explicit target gets its
        // own action string.
        return "com.app.hider.master.vault.dialer_GaiaSReceiver_" + ComponentUtils.joinComponentName(pkg, clz);
    }

    public static boolean isGuestPendingActivity(Intent intent)
    {
        ComponentName component = intent.getComponent();
        if(component == null)
        {
            return false;
        }
        // Only an explicit component whose class name equals the proxy's canonical name counts;
        // implicit intents return false.
        return component.getClassName().equals(GuestPendingActivityProxy.class.getCanonicalName());
    }

    public static boolean isOutsiderAction(Intent intent)
    {
        String act = intent.getAction();
        return act != null && act.startsWith("com.app.hider.master.vault.dialer_GaiaOutsiderAct_");
    }

    /**
     * add the protected prefix to an action.
     * if the action is blocked, will return null and cause matching fail.
     * @param action requesting action
     * @return protected action, null means match fail.
     */
    public static String addProtectedPrefix(String action)
    {
        if(action == null)
        {
            return null;
        }
        // This check runs before the blocked check, so applying the prefix twice changes nothing:
        // X becomes prefix plus X, and prefix plus X stays the same.
        if(action.startsWith("com.app.hider.master.vault.dialer_GaiaProtected_"))
        {
            return action;
        }
        if(SpecialActions.isBlockedAction(action))
        {
            // Null tells callers the match failed.
            return null;
        }
        if(SpecialActions.isPassThroughAction(action))
        {
            return action;
        }
        return "com.app.hider.master.vault.dialer_GaiaProtected_" + action;
    }

    public static void protectFilterActions(IntentFilter src)
    {
        if(src == null)
        {
            return;
        }

        // The list is edited through its iterator and then written back with setActions, so
        // removals and replacements reach src either way.
        List<String> actions = IntentFilterCompat2.Util.getActions(src);
        ListIterator<String> it = actions.listIterator();
        while (it.hasNext())
        {
            String action = it.next();

            final String protectedAction = IntentRedirect.addProtectedPrefix(action);
            if (protectedAction == null)
            {
                // remove unprotected actions
                it.remove();
            }
            else if (!protectedAction.equals(action))
            {
                // Already-prefixed and pass-through actions are left alone; only rewritten ones
                // are set.
                it.set(protectedAction);
            }
        }
        IntentFilterCompat2.Util.setActions(src, actions);
    }

    /**
     * @param intent IN request OUT replaced
     * @return false means failed
     */
    public static boolean protectIntentAction(/*[InOutParam]*/Intent intent)
    {
        String action = intent.getAction();
        final String protectedAction = IntentRedirect.addProtectedPrefix(action);
        if (protectedAction == null)
        {
            // A blocked action leaves the intent untouched and reports failure.
            return false;
        }
        if (!protectedAction.equals(action))
        {
            intent.setAction(protectedAction);
        }
        return true;
    }

    public static Intent wrapIntent(Intent intent, int userId)
    {
        // cloneFilter copies the matching fields, including component and package, so both are
        // cleared and the target travels only in the rewritten action and extras.
        Intent request = intent.cloneFilter();
        request.setComponent(null);
        request.setPackage(null);

        ComponentName component = intent.getComponent();
        String pkg = intent.getPackage();

        if(component != null)
        {
            // Explicit intents are readdressed by a receiver action built from the component, and
            // the component and its package are also sent as extras.
            request.setAction(buildReceiverAction(
                    component.getPackageName(), component.getClassName()));
            request.putExtra("GaiaKey@_guest_component_name_", component);
            request.putExtra("GaiaKey@_target_pkg_", component.getPackageName());
        }
        else
        {
            if (pkg != null)
                request.putExtra("GaiaKey@_target_pkg_", pkg);

            // Implicit intents keep their action with the protected prefix added; a blocked action
            // makes the whole wrap return null.
            request.setAction(intent.getAction());
            if(!protectIntentAction(request))
            {
                return null;
            }

        }

        request.putExtra("GaiaKey@_vuser_id_", userId);
        // Both branches attach the user id and a copy of the original intent under the
        // guest-intent key.
        request.putExtra("GaiaKey@_guest_intent_", new Intent(intent));
        return request;
    }

    /**
     * Returns a two-element array. Index 0 is src itself, trimmed to pass-through and blocked
     * actions, or null if it has none; index 1 is a new filter copied from src that holds every
     * other action, or null. E.g. actions [P, X] with P pass-through give src with [P] and a copy
     * with [X].
     */
    public static IntentFilter[] splitFilter(IntentFilter src)
    {
        if(src == null)
        {
            // A null filter yields two nulls, never a null array.
            return new IntentFilter[]{null, null};
        }

        IntentFilter[] rets = new IntentFilter[2];

        List<String> actions = IntentFilterCompat2.Util.getActions(src);
        List<String> outsiderActions = new LinkedList<>();

        ListIterator<String> it = actions.listIterator();
        boolean hasInsider = false;
        // remove outsider actions if exist
        while (it.hasNext())
        {
            String action = it.next();

            if(SpecialActions.isPassThroughAction(action) || SpecialActions.isBlockedAction(action))
            {
                hasInsider = true;
                continue;
            }

            it.remove();
            outsiderActions.add(action);
        }
        // src loses its other actions even when index 0 ends up null.
        IntentFilterCompat2.Util.setActions(src, actions);
        if(hasInsider)
        {// send internal receive
            rets[0] = src;
        }
        else
        {
            rets[0] = null;
        }

        if(outsiderActions.size() > 0)
        {// send outside intent
            // The copy is made after src was trimmed and then gets the outsider list as its
            // actions; categories and data specs come from src.
            rets[1] = new IntentFilter(src);
            IntentFilterCompat2.Util.setActions(rets[1], outsiderActions);
        }
        else
        {// no action to execute outside.
            rets[1] = null;
        }

        return rets;
    }

    public static String removeProtectedPrefix(String action)
    {
        if(action == null)
        {
            return null;
        }
        // Only a leading prefix is removed; every other action comes back unchanged.
        if(!action.startsWith("com.app.hider.master.vault.dialer_GaiaProtected_"))
        {
            return action;
        }
        return action.substring("com.app.hider.master.vault.dialer_GaiaProtected_".length());
    }

    /**
     *
     * @param request IN request OUT replaced
     */
    public static void restoreAction(/*[InOutParam]*/final Intent request)
    {
        String action = request.getAction();
        final String realAction = IntentRedirect.removeProtectedPrefix(action);
        // setAction runs only when a prefix was actually removed; a null action stays null.
        if(realAction != null && !realAction.equals(action))
        {
            request.setAction(realAction);
        }
    }

    public static Intent wrapGuestIntent(Intent request)
    {
        Intent ret = new Intent();
        // The result has no action or component and only carries request under the same
        // guest-intent key that wrapIntent uses.
        ret.putExtra("GaiaKey@_guest_intent_", request);
        return ret;
    }

}
