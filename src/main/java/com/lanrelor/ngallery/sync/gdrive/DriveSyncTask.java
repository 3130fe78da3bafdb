/*
 * Two-way sync between the gallery's local albums and folders under one app folder in the user's
 * Google Drive. startSync chains several steps, each starting only if the previous one succeeded.
 * It finds or creates the app folder under the Drive root, lists that folder, counts local media,
 * merges remote folders that share a title, and pairs them with albums through FolderMatcher.
 * CompareEngine picks one action for each folder pair: create, delete or sync files on either
 * side. The same steps then run for each file pair through FileMatcher. startSync must run first,
 * because it sets the context and Drive clients that every later step reads. Progress counters
 * shared across executors are guarded by lock and published to SyncStatus, while SyncStore holds
 * the last-synced records the comparisons read.
 */
package com.lanrelor.ngallery.sync.gdrive;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lanrelor.ngallery.ErrorReporter;
import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.MediaFile;
import com.lanrelor.ngallery.network.NetworkMonitor;
import com.lanrelor.ngallery.sync.SyncExecutors;
import com.lanrelor.ngallery.sync.SyncProvider;
import com.lanrelor.ngallery.sync.SyncRecords;
import com.lanrelor.ngallery.sync.SyncStatus;
import com.lanrelor.ngallery.sync.SyncStore;
import com.lanrelor.ngallery.sync.model.FileLastSyncedInfo;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveClient;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.seltatra.commons.file.FileType;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.StreamUtils;
import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.lanrelor.ngallery.sync.gdrive.CompareEngine;
import compare.CompareInput;
import contents.AlbumContents;
import notification.SyncNotifier;
import settings.NetworkPolicy;

/**
 * One eager instance, reachable only through getInstance, carries the per-run state below between
 * the chained task callbacks.
 */
public class DriveSyncTask implements SyncProvider<GoogleSignInAccount> {

    /**
     * General log tag; changeTag below is used only for lines that announce an add, remove or
     * merge on either side.
     */
    private static final String tag = LogUtils.getTag(DriveSyncTask.class);

    private static final String changeTag = LogUtils.namedTag("SYNC_CHANGE");

    /**
     * A single task, created when the class loads, that completes with null. It is shared:
     * compareAndSync and addLocalFile return this same completed object, so listeners attached to
     * it fire once per attachment.
     */
    private static Task emptyTask = Tasks.call(() -> null);

    private static DriveSyncTask instance = new DriveSyncTask();

    public static DriveSyncTask getInstance() {
        return instance;
    }


    /**
     * Set by startSync from the signed-in account; all remote calls in this class go through
     * resourceClient.
     */
    private GoogleSignInAccount account;
    private DriveClient driveClient;
    private DriveResourceClient resourceClient;

    /**
     * Kept so callbacks running later on other threads can reach SyncStore, SyncRecords and
     * NetworkPolicy; each startSync call replaces it.
     */
    private Context context;

    /**
     * appFolder is set in listAppFolderChildren and is the parent for folders made by
     * addRemoteFolder; rootFolder is set in getAppFolderTask and is the parent if the app folder
     * has to be created.
     */
    private DriveFolder appFolder;
    private DriveFolder rootFolder;

    /**
     * Counters reset at the start of syncRemoteChildren, changed under lock by the count and
     * decrement helpers, and pushed to SyncStatus by updateSyncStatus.
     */
    private int syncedImages = 0;
    private int syncedVideos = 0;

    private int localImages = 0;
    private int localVideos = 0;

    /**
     * Guards counter updates, which come from listeners on the main thread, SyncExecutors.EXECUTOR
     * and the AsyncTask pool.
     */
    private Object lock = new Object();
    /**
     * One engine is reused for both folder and file comparisons; its int result selects the action
     * in the two switch statements.
     */
    private CompareEngine compareEngine = new CompareEngine();

    /**
     * The package name is appended so the folder title is per application, e.g. package a.b gives
     * APP_FOLDER_a.b.
     */
    private static final String APP_FOLDER_PREFIX = "APP_FOLDER_";


    /**
     * Nested constant groups whose flags are all true.
     */
    private static class SyncFlags {

        public static final boolean enabled = true;

        public static class FirstFlagGroup {
            public static class FirstNestedFlags {
                public static final boolean enabled = true;
                public static final boolean active = true;
            }

            public static class SecondNestedFlags {
                public static final boolean enabled = true;
                public static final boolean active = true;
            }
        }

        public static class SecondFlagGroup {
            public static class FirstSecondFlags {
                public static final boolean enabled = true;
                public static final boolean active = true;
            }

            public static class SecondSecondFlags {
                public static final boolean enabled = true;
                public static final boolean active = true;
            }
        }

    }


    /**
     * Private so getInstance is the only way to obtain the object.
     */
    private DriveSyncTask() {

    }



    private String appFolderName(Context context) {
        return APP_FOLDER_PREFIX + context.getPackageName();
    }

    /**
     * Looper.myLooper returns null on a thread without a looper, so such threads report false.
     */
    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }


    /**
     * Entry point; it returns at once and the work continues in the task chain built below.
     */
    @Override
    public void startSync(Context context, GoogleSignInAccount account) {

        Log.d(tag, "start syncing");

        // State 2 is set before any remote work starts; the chain's end sets 1 through
        // onSyncSucceeded or 3 through onSyncFailed.
        SyncStatus.getInstance().setState(2);
        this.context = context;
        this.account = account;

        // The clients are rebuilt from the given account on each call, so later steps use
        // whichever account was passed last.
        driveClient = Drive.getDriveClient(context, account);
        resourceClient = Drive.getDriveResourceClient(context, account);

        Log.d(tag, "get resource client");

        // A failure at any step skips every later onSuccessTask and reaches the final failure
        // listener. Only the second step names an executor, so the local album scan and matching
        // start on SyncExecutors.EXECUTOR. Both end listeners run on the main thread, which
        // onSyncFailed needs for its Toast.
        getAppFolderTask(context)

            .onSuccessTask(folder -> listAppFolderChildren(context, folder))

            .onSuccessTask(SyncExecutors.EXECUTOR, buffer -> syncRemoteChildren(buffer))

            .addOnSuccessListener(result -> { onSyncSucceeded(context, result);})

            .addOnFailureListener(e -> { onSyncFailed(context, e);})
        ;


    }

    /**
     * Runs as a continuation, so the exception thrown below fails the task and the sync ends in
     * onSyncFailed before anything is listed.
     */
    private Task<MetadataBuffer> listAppFolderChildren(Context context, DriveFolder folder) throws Exception {
        Log.d(tag, "get app folder");

        if(NetworkPolicy.isWifiOnly(context) && !NetworkMonitor.getInstance().isWifiConnected()) {
            throw new IllegalStateException("SYNC OVER WIFI ONLY AND NETWORK is NOT WIFI");
        }

        // Must be set before matching starts, because addRemoteFolder creates new folders inside
        // appFolder.
        appFolder = folder;


        return resourceClient.listChildren(appFolder);
    }

    private Task<DriveFolder> getDriveAppFolderTask(Context context) {
        // The failure listener only logs; the returned task still carries the failure.
        return resourceClient.getAppFolder().addOnFailureListener(e -> { logGetAppFolderFailed(e); });
    }

    private Task<DriveFolder> getAppFolderTask(Context context) {
        String appFolderName = appFolderName(context);

        Log.d(tag, "getAppFolderTaskB");

        // addOnFailureListener returns the same task and does not change the outcome. Because a
        // failure passes through each later onSuccessTask, one root-folder failure is logged by
        // all three failure listeners in this chain.
        return resourceClient.getRootFolder()

        .addOnCompleteListener(task -> { logRootFolderComplete(task);})

        .addOnFailureListener(e -> { logRootFolderFailed(e); })

        .onSuccessTask(rootFolder -> {
            Log.d(tag, "get root children");

            // Saved for findOrCreateAppFolder, which creates the app folder under the root when
            // none is found.
            this.rootFolder = rootFolder;
            return resourceClient.listChildren(rootFolder);})

        .addOnFailureListener(e -> { logAppFolderFailed(e); })
        .onSuccessTask(buffer -> { return findOrCreateAppFolder(appFolderName, buffer); })

        .addOnFailureListener(e -> { logAppFolderLookupFailed(e); });
    }


    private Task<DriveFolder> findOrCreateAppFolder(String appFolderName, MetadataBuffer metadataBuffer) throws Exception {

        // Iterates the whole buffer just to log each title; the search loop below iterates it
        // again.
        Log.d(tag, "ROOT Children: " + countMetadataBuffer(metadataBuffer));

        List<Metadata> appFolderList = new ArrayList<>();

        // Both an exact title match and the folder flag are required, so a plain file with the app
        // folder's name is ignored.
        for (Metadata metadata : metadataBuffer) {
            if (appFolderName.equals(metadata.getTitle()) && metadata.isFolder()) {
                appFolderList.add(metadata);
            }
        }

        // No match: a folder with that title is created under rootFolder, and the new folder
        // becomes the chain's result.
        if (appFolderList.size() == 0) {
            Log.d(changeTag, "NOT erFOUND APP FOLDER");
            MetadataChangeSet mcs = new MetadataChangeSet.Builder()
                    .setTitle(appFolderName)
                    .build();
            return resourceClient.createFolder(rootFolder, mcs);
        }

        // Every match has the same title, so mergeDuplicates leaves one entry. Three matches, for
        // example, keep the most recently modified folder, move the other two folders' children
        // into it and delete them, and firstFolderTask then takes that survivor.
        return mergeDuplicates(filterFolders(appFolderList)).onSuccessTask(mergedList -> firstFolderTask(mergedList));
    }

    private static DriveFolder firstFolder(List<Metadata> metadataList) throws Exception {
        // Requires a non-empty list; get(0) on an empty one throws, which fails the task made in
        // firstFolderTask.
        return metadataList.get(0).getDriveId().asDriveFolder();
    }

    private static Task<DriveFolder> firstFolderTask(List<Metadata> metadataList) throws Exception {
        // Tasks.call without an executor runs the callable on the main thread.
        return Tasks.call(() -> firstFolder(metadataList));
    }

    private int countMetadataBuffer(MetadataBuffer metadataBuffer) {
        int count = 0;
        for (Metadata metadata : metadataBuffer) {
            Log.d(tag, "countMetadataBuffer " + count + ": " + metadata.getTitle());
            count++;
        }
        return count;
    }

    private Task<Void> syncRemoteChildren(MetadataBuffer snapshot) throws Exception {

        // Reset so counts from an earlier run do not carry over; the album scan below rebuilds the
        // local totals.
        syncedImages = 0;
        syncedVideos = 0;

        localImages = 0;
        localVideos = 0;

        List<Album> albums = Gallery.getInstance().getAlbums();
        for(Album album : albums) {
            // Each file of each album adds one to localImages or localVideos by type; files that
            // are neither add nothing.
            AlbumContents contents = album.loadContents(null);
            album.setListener(null);
            for(MediaFile mediaFile : contents.getFiles()) {
                countLocalFile(mediaFile);
            }
        }

        Log.d(tag, "sync count local images:" + localImages + " videos:" + localVideos);

        // Publishes local totals with synced counts at zero before any remote work, and the later
        // per-file callbacks raise them.
        updateSyncStatus();

        FolderMatcher folderMatcher = new FolderMatcher();


        List<Metadata> filteredMetadataList = new ArrayList<>();


        int metadataIndex = 0;
        // The buffer is copied into a list because filterFolders and mergeDuplicates take a List;
        // any plain files at the app folder's top level are dropped by filterFolders.
        for(Metadata metadata : snapshot) {
            metadataIndex++;
            Log.d(tag, "remote " + metadataIndex + ": " + describeMetadata(metadata));
            filteredMetadataList.add(metadata);


        }

        filteredMetadataList = filterFolders(filteredMetadataList);

        Task<List<Metadata>> mergeTask = mergeDuplicates(filteredMetadataList);

        // Matching starts only after every merge task has finished, so no pair refers to a
        // duplicate folder that a merge deleted.
        return mergeTask.onSuccessTask(mergedMetadataList -> matchFolders(albums, folderMatcher, mergedMetadataList));
    }


    private Task<List<Metadata>> mergeDuplicates(List<Metadata> filteredFolderList) {

        // Groups by exact title. For input titles A, B, A the map holds A with two entries and B
        // with one.
        HashMap<String, List<Metadata>> filteredDocMap = new HashMap<>();
        for(Metadata metadata : filteredFolderList) {
            String title = metadata.getTitle();
            List<Metadata> docList = filteredDocMap.get(title);
            if(docList == null) {
                docList = new ArrayList<>();
                filteredDocMap.put(title, docList);
            }
            docList.add(metadata);
        }

        List<Metadata> reducedFilteredFolderList = new ArrayList<>();

        List<Task<Metadata>> mergeTaskList = new ArrayList<>();

        // A single-entry group is kept as is, while each larger group gets one merge task whose
        // result is the entry kept. Continuing the example, B goes straight into the reduced list
        // and the two A entries produce one task.
        for(List<Metadata> mergeList : filteredDocMap.values()) {
            if(mergeList.size() > 1) {
                mergeTaskList.add(mergeFolderOrFile(mergeList));
            } else if(mergeList.size() == 1){
                Metadata metadata = mergeList.get(0);
                reducedFilteredFolderList.add(metadata);
            }
        }

        // whenAllSuccess completes with an empty list when there are no merges and fails if any
        // merge fails. Survivors are appended after the singles, and HashMap iteration leaves the
        // order otherwise undefined.
        return Tasks.<Metadata>whenAllSuccess(mergeTaskList)
                .onSuccessTask(mergedFolders -> mergeListResults(reducedFilteredFolderList, mergedFolders));
    }

    private static Task<List<Metadata>> mergeListResults(List<Metadata> reducedFilteredFolderList, List<Metadata> mergedFolders) throws Exception {
        // Appends to and returns the same list it was given rather than a copy.
        return Tasks.call(() -> {
            if(mergedFolders != null) {
                reducedFilteredFolderList.addAll(mergedFolders);
            }
            return reducedFilteredFolderList;
        });
    }

    private Task<Metadata> mergeFolderOrFile(List<Metadata> docList) {

        // These checks throw synchronously; the callers run inside task continuations, so a throw
        // fails the enclosing task.
        if (docList.size() < 2) {
            throw new IllegalStateException("merge files less then 2");
        }

        Log.d(changeTag, "MERGE FOLDER or FILE: " + docList.get(0).getTitle() + " x " + docList.size());

        boolean isFolder = docList.get(0).isFolder();
        for (Metadata metadata : docList) {
            if (metadata.isFolder() != isFolder) {
                throw new IllegalStateException("can not merge file and folder : " + docList.get(0).getTitle());
            }
        }

        // the most recently modified entry is kept
        Metadata masterMetadata = null;
        // Starting at -1 lets the first entry win, and the strict comparison keeps the earlier
        // entry on a tie. Dates 100, 300, 300 keep the second entry.
        long latestModified = -1L;
        for (Metadata metadata : docList) {
            long modified = metadata.getModifiedDate().getTime();
            if (modified > latestModified) {
                masterMetadata = metadata;
                latestModified = modified;
            }
        }

        List<Task<Void>> taskList = new ArrayList<>();

        // Only folder groups get move tasks; for a file group the list stays empty, no remote
        // change is made, and the task resolves at once to the newest entry.
        if (isFolder) {
            for (Metadata metadata : docList) {
                if (metadata == masterMetadata) {
                    continue;
                }
                taskList.add(moveFolderContents(metadata, masterMetadata));
            }
        }

        Metadata finalMasterMetadata = masterMetadata;
        // whenAll over an empty list completes immediately, and any failed move makes the whole
        // merge fail.
        return Tasks.whenAll(taskList)
                .onSuccessTask(v -> { return wrapMetadata(finalMasterMetadata, v);});
    }

    private static Task<Metadata> wrapMetadata(Metadata metadata, Void result) throws Exception {
        // Lifts a plain value into a task so it fits onSuccessTask; the Void argument is ignored.
        return Tasks.call(() -> metadata);
    }

    private Task<Void> deleteMetadataResource(Metadata metaData, Void result) throws Exception {
        // The Void parameter only lets this serve as a continuation after the parent changes.
        return resourceClient.delete(metaData.getDriveId().asDriveResource());
    }

    // moves the children of a duplicate folder into the kept folder, then deletes the duplicate
    private Task<Void> moveFolderContents(Metadata metadata, Metadata masterMetadata) {
        // The set holds only the kept folder's id, so setParents makes it each child's sole
        // parent, taking the child out of the duplicate.
        Set<DriveId> parents = new HashSet<>();
        parents.add(masterMetadata.getDriveId());

        return resourceClient.listChildren(metadata.getDriveId().asDriveFolder())

                .onSuccessTask(metaList -> { return setParentsForFiles(parents, metadata, metaList);});
    }

    private Task<Void> setParentsForFiles(Set<DriveId> parents, Metadata removeTarget, MetadataBuffer metadataList) throws Exception {
        // Every reparent call is issued at once, and the duplicate is deleted only after all of
        // them succeed. If one fails, the duplicate folder stays with whatever children did not
        // move.
        List<Task<Void>> taskList = new ArrayList<>();

        for(Metadata metadata : metadataList) {
            taskList.add(resourceClient.setParents(metadata.getDriveId().asDriveResource(), parents));
        }

        return Tasks.whenAll(taskList)
                .onSuccessTask(v -> deleteMetadataResource(removeTarget, v));
    }

    private List<Metadata> filterFolders(List<Metadata> filteredMetadataList) {
        // Builds a new list and keeps input order; filterFiles below keeps the complementary
        // entries.
        List<Metadata> filteredFolderList = new ArrayList<>();

        for(Metadata metadata : filteredMetadataList) {
            if(metadata.isFolder()) {
                filteredFolderList.add(metadata);
            }
        }

        return filteredFolderList;
    }

    private List<Metadata> filterFiles(List<Metadata> filteredMetadataList) {
        List<Metadata> filteredFolderList = new ArrayList<>();

        for(Metadata metadata : filteredMetadataList) {
            if(!metadata.isFolder()) {
                filteredFolderList.add(metadata);
            }
        }

        return filteredFolderList;
    }




    private Task<Void> matchFolders(List<Album> localAlbumList, FolderMatcher folderMatcher, List<Metadata> filteredFolderList) throws Exception {


        Log.d(tag, "match folders left:" + filteredFolderList.size() + " right:" + localAlbumList.size());

        // The returned task is the whenAll itself, so one failed pair fails the sync and reaches
        // onSyncFailed. logSyncComplete only records the outcome.
        return Tasks.whenAll(folderMatcher.match(filteredFolderList, localAlbumList, (metaDatum, album) ->  matchFolderPair(metaDatum, album)))

                .addOnCompleteListener(task -> { logSyncComplete(task);});
    }

    private Task matchFolderPair(Metadata metaDatum, Album album) {
        // The describe helpers return null for an absent side, so the log prints "null" there.
        Log.d(tag, "folder pair: left:" + describeMetadata(metaDatum) + " right:" + describeAlbumFolder(album));


        return compareAndSyncFolder(metaDatum, album);
    }

    private Task compareAndSyncFolder(Metadata metaDatum, Album album) {

        // The stored folder record is read first so CompareEngine can weigh both sides against
        // what the last sync saw.
        FileLastSyncedInfo lastSyncedInfo = getLastSyncedInfoForAlbum(context, metaDatum, album);

        // A missing album becomes a null local folder in CompareInput, and MetadataKey wraps the
        // remote side, which may also be absent.
        int compareResult = compareEngine.compare(new MetadataKey(metaDatum), new CompareInput(album == null ? null : album.getFolder(), lastSyncedInfo));


        Task fileCompareSyncTask = null;

        // the compare result selects the sync action for this folder pair
        switch (compareResult) {
            // The mapping here is 1 to addLocalFolder, 2 to removeLocalFolder, 5 to
            // addRemoteFolder, 6 to removeRemoteFolder and 9 to syncAlbum on an existing pair. Any
            // other value throws and fails the whole sync.
            case 1:
                fileCompareSyncTask = addLocalFolder(metaDatum);

                break;
            case 2:

                fileCompareSyncTask = removeLocalFolder(album);


                break;
            case 5:

                fileCompareSyncTask = addRemoteFolder(album);

                break;
            case 6:

                fileCompareSyncTask = removeRemoteFolder(metaDatum);

                break;
            case 9:

                fileCompareSyncTask = syncAlbum(metaDatum, album, false)

                        .addOnSuccessListener(result -> { onFolderSynced(album, metaDatum, result);});

                break;


            default:
                throw new IllegalStateException("UNKNOWN Compara result: " + compareResult);

        }


        return  fileCompareSyncTask;
    }

    private void onFolderSynced(Album album, Metadata metadata, Object result) {
        // Stores the remote folder's modification time with the current time as sync time;
        // getLastSyncedInfoForAlbum reads this record on the next run.
        saveAlbumSyncInfo(context, album, metadata.getModifiedDate().getTime());
    }

    private static void onSyncSucceeded(Context context, Void result) {
        // Runs as a listener without an executor, so on the main thread.
        SyncNotifier.notifySuccess(context);
        SyncStatus.getInstance().setState(1);
    }

    private static void onSyncFailed(Context context, Exception exception) {
        // The listener runs on the main thread, which Toast.makeText needs. An exception with no
        // message shows "Sync failed due to null".
        SyncNotifier.notifyFailure(context);

        Log.e(tag, "SYNC COMPLETE ################################# FAILED:", exception);

        Toast.makeText(context, "Sync failed due to " + exception.getMessage(), Toast.LENGTH_LONG).show();

        SyncStatus.getInstance().setState(3);

        ErrorReporter.report(context, exception);
    }

    private Task<Void> removeRemoteFolder(Metadata metadata) {

        // On success the stored folder record for rootFolder/title is removed; a failure is only
        // logged, and the returned task still fails the folder matching.
        Log.d(changeTag, "TASK Remove RemoteFolder : " + metadata.getTitle());

        Task<Void> removeRemoteResource = resourceClient.delete(metadata.getDriveId().asDriveFolder());

        return removeRemoteResource

                .addOnSuccessListener(SyncExecutors.EXECUTOR, result -> { onRemoteFolderDeleted(metadata, result); })
                .addOnFailureListener(e -> { onRemoteFolderDeleteFailed(metadata, e); })
                ;
    }

    private static void onRemoteFolderDeleteFailed(Metadata metadata, Exception e) {
        Log.e(tag, "remove remote folder failed " +  metadata.getTitle(), e);
    }

    private void onRemoteFolderDeleted(Metadata metadata, Void result) {
        // remove from disk store

        try {
            // getChild can throw PfsIOException, and in that case the stored record is left in
            // place.
            SyncStore.getInstance().removeFolderSyncInfo(context, PrivateFile.Factory.getChild(Gallery.getInstance().getRootFolder(), metadata.getTitle()));
        } catch (PfsIOException e1) {
            // ignore exception
        }

        Log.e(tag, "remote remote folder success " + metadata.getTitle());

    }

    private Task<Boolean> removeLocalFolder(Album album) {


        Log.d(changeTag, "TASK Remove LocalFolder : " + album.getName());


        // Gallery.removeAlbum runs on SyncExecutors.EXECUTOR; its Boolean result reaches
        // onLocalFolderRemoved.
        Task<Boolean> removeLocalFolderTask = Tasks.call(SyncExecutors.EXECUTOR, () -> removeAlbumFromGallery(album));

        return removeLocalFolderTask

                .addOnSuccessListener(SyncExecutors.EXECUTOR, (removed) -> { onLocalFolderRemoved(album, removed); })
                .addOnFailureListener((e) -> { onLocalFolderRemoveFailed(album, e);});
    }

    private static void onLocalFolderRemoveFailed(Album album, Exception e) {
        Log.e(tag, "remove Local folder failed " + album.getName(), e);
    }

    private static Boolean removeAlbumFromGallery(Album album) throws Exception {
        return Gallery.getInstance().removeAlbum(album.getId());
    }


    private void onLocalFolderRemoved(Album album, Boolean removed) {

        // The album's whole image and video counts are subtracted, then the totals are republished
        // and the folder record dropped.
        decrementLocalCounts(album);

        updateSyncStatus();

        SyncStore.getInstance().removeFolderSyncInfo(context, album.getFolder());

        Log.d(tag, "remove Local folder success " + album.getName());

    }

    private void decrementLocalCounts(Album album) {
        // For example, local totals of 10 images and 4 videos minus an album with 3 and 1 give 7
        // and 3.
        synchronized (lock) {
            localImages -= album.getImageCount();
            localVideos -= album.getVideoCount();
        }
    }

    private Task<Void> addRemoteFolder(Album album) {

        Log.d(changeTag, "TASK Add remote folder : " + album.getName());


        // The remote folder takes the album's name, and uploadFolderIfMatches checks that Drive
        // kept that title.
        MetadataChangeSet mcs = new MetadataChangeSet.Builder()
                .setTitle(album.getName())
                .build();

        Task<DriveFolder> createFolderTask = resourceClient.createFolder(appFolder, mcs);


        // Both continuations run on SyncExecutors.EXECUTOR; the folder's metadata is fetched to
        // get its title and modification time.
        Task<Metadata> folderMetaTask = createFolderTask

                .onSuccessTask(SyncExecutors.EXECUTOR, folder -> { return getFolderMetadata(folder);});

        return folderMetaTask

                .onSuccessTask(SyncExecutors.EXECUTOR, metadata -> { return uploadFolderIfMatches(album, metadata);});
    }

    private Task<Void> uploadFolderIfMatches(Album album, Metadata metadata) throws Exception {
        Log.d(tag, "addRemoteFolderTask " + album.getName() + " == metadata.getTitle() : " + metadata.getTitle().equals(album.getName()));

        // When Drive reports a different title, the new folder is deleted and nothing is uploaded,
        // so no remote folder is left under an unexpected name.
        if(metadata.getTitle().equals(album.getName())) {

            // Saved before the upload starts, with the new folder's modification time.
            saveAlbumSyncInfo(context, album, metadata.getModifiedDate().getTime());

            // isNew is true, so the empty new folder is not listed and every local file is
            // compared against an empty remote list.
            return syncAlbum(metadata, album, true)

                    .addOnSuccessListener(result -> { onRemoteFolderUploaded(album, result); })
                    .addOnFailureListener(e -> { onRemoteFolderUploadFailed(album, e);});
        } else {
            Log.d(tag, "remove error new remote folder " + metadata.getTitle());
            return resourceClient.delete(metadata.getDriveId().asDriveFolder());
        }
    }

    private static void onRemoteFolderUploadFailed(Album album, Exception e) {
        Log.e(tag, "addRemoteFolderTask upload folder failed " + album.getName(), e);
    }

    private static void onRemoteFolderUploaded(Album album, Object result) {
        Log.d(tag, "addRemoteFolderTask upload folder success " + album.getName());
    }

    private Task<Metadata> getFolderMetadata(DriveFolder folder) throws Exception {
        return resourceClient.getMetadata(folder);
    }

    private Task addLocalFolder(Metadata metadata) {

        Log.d(changeTag, "TASK Add local folder : " + metadata.getTitle());

        // Gallery.getAlbum runs on SyncExecutors.EXECUTOR using the remote title as the album
        // name.
        Task<Album> addLocalFolderTask = Tasks.call(SyncExecutors.EXECUTOR, () -> getAlbumByMetadata(metadata));

        // The success listener and the continuation hang off the same task, so saving the folder
        // record and syncAlbum both start independently once the album is ready. isFalse-new here
        // means the remote children are listed and compared.
        return addLocalFolderTask
                .addOnSuccessListener(SyncExecutors.EXECUTOR, album -> { onLocalFolderAdded(metadata, album); })
                .addOnFailureListener(e -> { onLocalFileFolderAddFailed(metadata, e); })
                .onSuccessTask(SyncExecutors.EXECUTOR, album -> {  return syncAlbum(metadata, album, false);});
    }

    private void onLocalFolderAdded(Metadata metadata, Album album) {
        saveAlbumSyncInfo(context, album, metadata.getModifiedDate().getTime());
        Log.d(tag, "add local folder success : " + album.getName());

    }

    private static Album getAlbumByMetadata(Metadata metadata) throws Exception {

        return Gallery.getInstance().getAlbum(metadata.getTitle(), true);

    }

    private static void onAlbumSynced(Album album, Void result) {
        Log.d(tag, "sync album success " + album.getName());

    }

    private static void onAlbumSyncFailed(Album album, Exception e) {
        Log.e(tag, "sync album failed " + album.getName(), e);
    }


    private void decrementLocalCount(ExchangeFile exchangeFile) {
        // Only image and video types change a counter; other types leave both untouched.
        synchronized (lock) {
            FileType fileType = exchangeFile.getType();
            if (Gallery.isImage(fileType)) {
                localImages--;
            } else if(Gallery.isVideo(fileType)) {
                localVideos--;
            }
        }
    }

    private Task syncAlbum(Metadata metadata, Album album, boolean isNew) {
        // The folder id comes from the remote metadata and is the parent used for any upload from
        // this album.
        DriveFolder driveFolder = metadata.getDriveId().asDriveFolder();

        Task childrenTask;

        if (isNew) {
            // a newly created remote folder has no children to list
            childrenTask = syncAlbumFiles(new ArrayList<>(), driveFolder, album);
        } else {
            // The listing continuation runs on AsyncTask.THREAD_POOL_EXECUTOR, not on
            // SyncExecutors.EXECUTOR.
            childrenTask = resourceClient.listChildren(driveFolder)

                    .onSuccessTask(AsyncTask.THREAD_POOL_EXECUTOR, buffer -> { return syncAlbumChildren(metadata, driveFolder, album, buffer);} );
        }

        // The listeners only log; the returned task keeps the outcome of the file matching, so a
        // failed file fails this folder pair.
        return childrenTask

                .addOnSuccessListener(SyncExecutors.EXECUTOR, result -> { onAlbumFilesSynced(album, result);})

                .addOnFailureListener(e -> { onAlbumFilesSyncFailed(album, e);});
    }

    private static void onAlbumFilesSynced(Album album, Object result) {
        Log.d(tag, "sync files for album success:" + album.getName());
    }

    private static void onAlbumFilesSyncFailed(Album album, Exception e) {
        Log.e(tag, "sync files for album failed:" + album.getName(), e);
    }

    private void updateSyncStatus() {
        // Reads the four counters and passes them in the order videos then images; it is called
        // after each counter change.
        SyncStatus.getInstance().updateCounts(syncedVideos, localVideos, syncedImages, localImages);
    }

    private Task<Void> syncAlbumChildren(Metadata metadata, DriveFolder driveFolder, Album album, MetadataBuffer buffer) throws Exception {

        // The buffer is copied into a List because FileMatcher.match takes lists.
        List<Metadata> metadataList = new ArrayList<>();
        for(Metadata metadatum : buffer){
            metadataList.add(metadatum);
        }

        Log.d(tag, "list remote album: " + metadata.getTitle() + " children:" + metadataList.size());

        return syncAlbumFiles(metadataList, driveFolder, album);
    }

    /**
     * Every file of the album's folder, images and videos, is compared. A null listing counts as
     * an empty folder.
     */
    private Task<Void> syncAlbumFiles(List<Metadata> metadataList, DriveFolder driveFolder, Album album) {

        // A new list is built so the album's own listing is not handed to the matcher.
        List<PrivateFile> localFiles = new ArrayList<>();
        List<PrivateFile> albumFiles = album.getFolder().list();
        if (albumFiles != null) {
            localFiles.addAll(albumFiles);
        }

        // A new FileMatcher pairs remote entries with local files, and each pair goes to
        // compareAndSync. whenAll fails if any pair's task fails.
        return Tasks.whenAll(new FileMatcher().match(metadataList, localFiles, (metaDatum, privateFile) -> compareAndSync(metaDatum, driveFolder, privateFile, album)))

                .addOnSuccessListener(result -> { onAlbumSynced(album, result);})

                .addOnFailureListener(e -> { onAlbumSyncFailed(album, e);});
    }


    private Task compareAndSync(Metadata metaDatum, DriveFolder driveFolder, PrivateFile privateFile, Album album) {

        MetadataKey metadataKey = new MetadataKey(metaDatum);

        // The record is looked up by the local file when there is one, otherwise by the path the
        // remote title would have in the album folder.
        FileLastSyncedInfo lastSyncedInfo = getLastSyncedInfoForFile(context, metaDatum, privateFile, album.getFolder());

        int fileCompareResult = compareEngine.compare(metadataKey, new CompareInput(privateFile, lastSyncedInfo));
        Task compareSyncFileTask = null;

        // the compare result selects the sync action for this file pair
        switch (fileCompareResult) {
            // The mapping here is 1 to download, 2 to delete the local file, 5 to upload, 6 to
            // delete the remote file and 9 to no transfer with the pair recorded as synced. Other
            // values throw, which fails the enclosing continuation.
            case 1:

                compareSyncFileTask = addLocalFile(metaDatum, album);
                break;
            case 2:

                compareSyncFileTask = removeLocalFile(privateFile, album);

                break;
            case 5:

                compareSyncFileTask = addRemoteFile(privateFile, driveFolder);
                break;
            case 6:

                compareSyncFileTask = removeRemoteFile(metaDatum, album);
                break;
            case 9:
                // The listener is added to the shared completed emptyTask and runs once on
                // SyncExecutors.EXECUTOR for this pair. The returned task is emptyTask itself.
                compareSyncFileTask = emptyTask.addOnSuccessListener(SyncExecutors.EXECUTOR, result -> { onFileSynced(privateFile, metaDatum, result);});
                break;

            default:
                throw new IllegalStateException("UNKNOWN Compara result: " + fileCompareResult);

        }

        return compareSyncFileTask;

    }


    private Task<PrivateFile> removeLocalFile(PrivateFile privateFile, Album album) {


        Log.d(changeTag, "TASK Remove LocalFile : " + privateFile.getName());

        // The deletion runs on SyncExecutors.EXECUTOR; deleteFile hands back the same file object
        // for the listener.
        Task<PrivateFile> removeLocalFileTask = Tasks.call(SyncExecutors.EXECUTOR, () -> deleteFile(privateFile));

        return removeLocalFileTask

                .addOnSuccessListener(SyncExecutors.EXECUTOR, (deletedFile) -> { onLocalFileRemoved(privateFile, album, deletedFile); } )

                .addOnFailureListener((e) -> { onLocalFileRemoveFailed(privateFile, e);});
    }

    private static void onLocalFileRemoveFailed(PrivateFile privateFile, Exception e) {
        Log.e(tag, "remove Local file failed " + privateFile.getName(), e);
    }

    private void onLocalFileRemoved(PrivateFile privateFile, Album album, PrivateFile deletedFile) {
        // After deletion the file is taken off the local count and the album's list, then the
        // totals and the file's stored record are updated.
        decrementLocalCount(privateFile);


        album.removeFile(new MediaFile(privateFile));
        album.refresh();

        updateSyncStatus();

        SyncStore.getInstance().removeFileSyncInfo(context, deletedFile);

        Log.e(tag, "remove Local file success " + privateFile.getName());
    }

    private static PrivateFile deleteFile(PrivateFile privateFile) throws Exception {

        privateFile.deleteQuietly();

        return privateFile;
    }

    private Task<Void> removeRemoteFile(Metadata metaDatum, Album album) {

        Log.d(changeTag, "TASK Remove remote file : " + album.getName() + " / " + metaDatum.getTitle());

        // Deletes the remote file; on success the record stored under albumFolder/title is
        // removed. A failure only logs and leaves the task failed.
        return resourceClient.delete(metaDatum.getDriveId().asDriveFile())

                .addOnSuccessListener(SyncExecutors.EXECUTOR, result -> { onRemoteFileRemoved(album, metaDatum, result); })

                .addOnFailureListener(e -> { onRemoteFileRemoveFailed(metaDatum, e); });
    }

    private void onRemoteFileRemoved(Album album, Metadata metaDatum, Void result) {
        try {
            // If getChild throws PfsIOException, the stored record stays.
            SyncStore.getInstance().removeFileSyncInfo(context, PrivateFile.Factory.getChild(album.getFolder(), metaDatum.getTitle()));
        } catch (PfsIOException e1) {
            // ignore exception
        }

        Log.e(tag, "remote remote file success " + metaDatum.getTitle());
    }

    private static void onRemoteFileRemoveFailed(Metadata metaDatum, Exception e) {
        Log.e(tag, "remove remote file failed " + metaDatum.getTitle(), e);
    }



    private Task addRemoteFile(PrivateFile privateFile, DriveFolder driveFolder) {


        Log.d(changeTag, "TASK Add remote file : " + privateFile.getRelativePath());

        // This throw happens synchronously inside the matcher callback, so it fails the album's
        // continuation rather than only this file.
        if(NetworkPolicy.isWifiOnly(context) && !NetworkMonitor.getInstance().isWifiConnected()) {
            throw new IllegalStateException("SYNC OVER WIFI ONLY AND NETWORK is NOT WIFI");
        }

        // The file's SyncRecords state is 1 while the upload runs, 0 after an upload failure or
        // title mismatch, and 2 after a verified upload.
        SyncRecords.getInstance().setFileState(context, privateFile, 1);

        // createContents then uploadContents on SyncExecutors.EXECUTOR, then verifyUploadedFile on
        // the main thread. onUploadFailed is attached before the verify step, so it covers
        // failures up to the metadata fetch.
        return resourceClient.createContents().onSuccessTask(SyncExecutors.EXECUTOR, (contents) -> { return uploadContents(privateFile, driveFolder, contents);})

                .addOnFailureListener((e) -> { onUploadFailed(privateFile, e);})

                .onSuccessTask((metadata) -> { return verifyUploadedFile(privateFile, metadata);});
    }

    private Task<Metadata> uploadContents(PrivateFile privateFile, DriveFolder driveFolder, DriveContents contents) throws Exception {
        // The whole local file is copied into the new Drive contents, and only then is the input
        // stream closed.
        OutputStream outputStream = contents.getOutputStream();

        InputStream inputStream = privateFile.getInputStream();

        // The Drive title is the file's relative filename, which verifyUploadedFile later compares
        // against.
        copyStream(inputStream, outputStream);

        StreamUtils.closeQuietly(inputStream);

        // Metadata for the file.

        MetadataChangeSet mcs = new MetadataChangeSet.Builder()
                .setTitle(privateFile.getRelativeFilename())
                .build();


        // Create the file on GDrive.

        return resourceClient.createFile(driveFolder, mcs, contents)

                .onSuccessTask((driveFile) -> { return getFileMetadata(driveFile);});
    }

    private Task<Metadata> getFileMetadata(DriveFile driveFile) throws Exception {
        return resourceClient.getMetadata(driveFile);
    }

    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in 1024-byte chunks until read returns -1 at end of stream. For 2500 bytes this
        // writes 1024, 1024 and then 452.
        byte[] buffer = new byte[1024];
        int read = 0;
        while ((read = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, read);
        }
    }

    private void onUploadFailed(PrivateFile privateFile, Exception e) {
        // Resets the file's state to 0 and logs; the task it listens to stays failed.
        SyncRecords.getInstance().setFileState(context, privateFile, 0);


        Log.e(tag, "addRemoteFileTask upload failed " + privateFile.getRelativePath(), e);
    }

    private Task<Void> verifyUploadedFile(PrivateFile privateFile, Metadata metadata) throws Exception {


        Task<Void> verifyFileTask;

        // Compares the title Drive stored with the local relative filename; only a match is
        // counted as synced.
        if(privateFile.getRelativeFilename().equals(metadata.getTitle())) {

            Log.d(tag, "addRemoteFileTask upload success " + privateFile.getRelativePath());
            countSyncedFile(privateFile);

            updateSyncStatus();

            SyncRecords.getInstance().setFileState(context, privateFile, 2);

            // Records the server's modification time on SyncExecutors.EXECUTOR, and the returned
            // task completes after the record is saved.
            verifyFileTask = saveFileSyncInfoTask(context, privateFile, metadata.getModifiedDate().getTime());

        } else {


            // On a mismatch the state goes back to 0 and the uploaded copy is deleted, so no
            // remote file is kept under a different name.
            SyncRecords.getInstance().setFileState(context, privateFile, 0);

            Log.e(tag, "addRemoteFileTask failed inconsistent name remove remote: " + privateFile.getRelativePath());

            verifyFileTask = resourceClient.delete(metadata.getDriveId().asDriveResource());
        }

        return verifyFileTask;
    }


    public void saveFileSyncInfo(Context context, PrivateFile privateFile, long fileModifiedTime) {
        // Pairs the server's modification time with the local time of this sync; compareAndSync
        // reads the record back through getLastSyncedInfoForFile.
        FileLastSyncedInfo fileLastSyncedInfo = new FileLastSyncedInfo();
        fileLastSyncedInfo.setLastModifedFromServer(fileModifiedTime);
        fileLastSyncedInfo.setLastSyncedTime(System.currentTimeMillis());

        SyncStore.getInstance().saveFileSyncInfo(context, privateFile, fileLastSyncedInfo);
    }

    public Task<Void> saveFileSyncInfoTask(Context context, PrivateFile privateFile, long fileModifiedTime) {
        // Same record written on SyncExecutors.EXECUTOR, yielding null so it fits a Task<Void>
        // chain.
        return Tasks.call(SyncExecutors.EXECUTOR, () -> {
            saveFileSyncInfo(context, privateFile, fileModifiedTime);
            return null;
        });
    }



    public void saveAlbumSyncInfo(Context context, Album album, long folderModifiedTime) {
        // Folder-level counterpart, keyed by the album's folder and read back by
        // getLastSyncedInfoForAlbum.
        FileLastSyncedInfo fileLastSyncedInfo = new FileLastSyncedInfo();
        fileLastSyncedInfo.setLastModifedFromServer(folderModifiedTime);
        fileLastSyncedInfo.setLastSyncedTime(System.currentTimeMillis());

        SyncStore.getInstance().saveFolderSyncInfo(context, album.getFolder(), fileLastSyncedInfo);
    }


    private void onFileSynced(PrivateFile privateFile, Metadata element, Object result) {
        // Only the synced count rises, because the file was already counted as local during the
        // initial scan.
        countSyncedFile(privateFile);
        updateSyncStatus();

        saveFileSyncInfo(context, privateFile, element.getModifiedDate().getTime());
    }

    private void countSyncedFile(ExchangeFile privateFile) {
        synchronized (lock) {
            FileType fileType = privateFile.getType();
            if (Gallery.isImage(fileType)) {
                syncedImages++;
            } else if (Gallery.isVideo(fileType)) {
                syncedVideos++;
            }
        }
    }


    private Task addLocalFile(Metadata element, Album album) {

        Log.d(changeTag, "TASK Add local file : " + album.getName()+ " / " + element.getTitle());

        // As in addRemoteFile, this throw inside the matcher callback fails the album's
        // continuation.
        if(NetworkPolicy.isWifiOnly(context) && !NetworkMonitor.getInstance().isWifiConnected()) {
            throw new IllegalStateException("SYNC OVER WIFI ONLY AND NETWORK is NOT WIFI");
        }

        PrivateFile privateChild = null;

        try {
            // The new local file is a child of the album folder named after the remote title.
            privateChild = PrivateFile.Factory.createChild(album.getFolder(), element.getTitle());
        } catch (PfsIOException e) {
            // When the child cannot be created, the shared completed emptyTask is returned, so the
            // pair counts as done with no download and no failure.
            return emptyTask;
        }
        PrivateFile finalPrivateChild = privateChild;


        // The file is opened read-only and written on SyncExecutors.EXECUTOR. The success listener
        // then counts and records it, and a failure is logged at debug level while the task stays
        // failed.
        return resourceClient.openFile(element.getDriveId().asDriveFile(), DriveFile.MODE_READ_ONLY)

                .onSuccessTask(SyncExecutors.EXECUTOR,  (contents) -> { return writeDownloadedContents(finalPrivateChild, contents);})

                .addOnSuccessListener(SyncExecutors.EXECUTOR, result ->  { onFileDownloaded(finalPrivateChild, album, element, result);})

                .addOnFailureListener((e) -> {
                    onFileDownloadFailed(album, element, e);

                });
    }


    private static void onFileDownloadFailed(Album album, Metadata element, Exception e) {
        Log.d(tag, "download file Failed: " + album.getName() + " / " + element.getTitle(), e);

    }

    private void onFileDownloaded(PrivateFile privateFile, Album album, Metadata element, Void result) {
        // Both counters rise because the file did not exist during the initial local scan.
        countSyncedFile(privateFile);
        countLocalFile(privateFile);

        // The album is updated with the new file, and then the server's modification time is
        // recorded.
        album.updateFile(new MediaFile(privateFile));
        updateSyncStatus();

        saveFileSyncInfo(context, privateFile, element.getModifiedDate().getTime());
        Log.d(tag, "download file success: " + album.getName() + " / " + element.getTitle());
    }

    private void countLocalFile(ExchangeFile privateFile) {
        // Used by the initial scan and after each download; types that are neither image nor video
        // add nothing.
        synchronized (lock) {
            FileType fileType = privateFile.getType();
            if (Gallery.isImage(fileType)) {
                localImages++;
            } else if (Gallery.isVideo(fileType)) {
                localVideos++;
            }
        }
    }

    private static void onLocalFileFolderAddFailed(Metadata metadata, Exception e) {
        Log.d(tag, "add local File folder failed : " + metadata.getTitle(), e);
    }

    private Task<Void> writeDownloadedContents(PrivateFile privateChild, DriveContents contents) throws Exception {
        // Writes the whole remote stream into the new local file, then discards the read-only
        // contents. The discard task's completion is what triggers onFileDownloaded.
        privateChild.writeFromInputStream(contents.getInputStream(), false);

        return resourceClient.discardContents(contents);
    }


    private static void logSyncComplete(Task task) {
        // Logs only; the sync's real outcome is handled by the listeners attached in startSync.
        Log.d(tag, "SYNC COMPLETE ################################# isSuccessful:" + task.isSuccessful());
    }

    private static void logGetAppFolderFailed(Exception e) {
        Log.e(tag, "getAppFolder not successful", e);
    }

    private static void logAppFolderFailed(Exception e) {
        // This logger and the two around it are attached at different steps of getAppFolderTask,
        // so the message text shows which listener fired.
        Log.e(tag, "get app folder failed 1", e);
    }

    private static void logAppFolderLookupFailed(Exception e) {
        Log.e(tag, "get app folder failed", e);
    }

    private static void logRootFolderComplete(Task<DriveFolder> task) {
        Log.d(tag, "getRootFolder oncomplete success:" + task.isSuccessful());
    }

    private static void logRootFolderFailed(Exception e) {
        Log.e(tag, "get app folder failed 0", e);
    }

    private String describeAlbumFile(PrivateFile privateFile) {
        // Returns null for a null file so log concatenation prints "null".
        if(privateFile != null) {
            return "AlbumFile:" + privateFile.getName();
        }

        return null;
    }


    private String describeAlbumFolder(Album album) {
        if(album != null) {
            return "AlbumFolder:" + album.getName();
        }

        return null;
    }

    private String describeMetadata(Metadata metaDatum) {
        if(metaDatum != null) {
            return "Metadata isFolder:" + metaDatum.isFolder() + " name:" + metaDatum.getTitle();
        }

        return null;
    }



    private FileLastSyncedInfo getLastSyncedInfoForFile(Context context, Metadata metaDatum, PrivateFile privateFile, @NonNull PrivateFile albumFolder) {


        // A local file's own record wins. Otherwise the path the remote title would take in the
        // album folder is used, so a remote-only file still finds a record saved under that path
        // by an earlier sync.
        if(privateFile != null) {
            return SyncStore.getInstance().getFileSyncInfo(context, privateFile);
        }


        // Both sides null, or getChild throwing PfsIOException, give null, meaning no record.
        if(metaDatum != null) {
            try {
                PrivateFile file = PrivateFile.Factory.getChild(albumFolder, metaDatum.getTitle());


                return SyncStore.getInstance().getFileSyncInfo(context, file);
            } catch (PfsIOException e) {
                return null;
            }
        }


        return null;
    }



    private FileLastSyncedInfo getLastSyncedInfoForAlbum(Context context, Metadata metaDatum, Album album) {


        // An existing album's folder record wins. Otherwise rootFolder/title is used, the same
        // path that onRemoteFolderDeleted clears.
        if(album != null) {
            return SyncStore.getInstance().getFolderSyncInfo(context, album.getFolder());
        }


        if(metaDatum != null) {
            try {
                PrivateFile folder = PrivateFile.Factory.getChild(Gallery.getInstance().getRootFolder(), metaDatum.getTitle());


                return SyncStore.getInstance().getFolderSyncInfo(context, folder);
            } catch (PfsIOException e) {
                return null;
            }
        }

        return null;
    }

}
