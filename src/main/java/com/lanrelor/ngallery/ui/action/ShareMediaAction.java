/*
 * Shares media files with other apps. On the io pool, each file is copied out of the private file
 * system into the gallery's share directory. A send intent is built for the copies through the
 * file-provider authority, and a chooser is started. Finish and success, carrying the local
 * copies, are then reported on the main pool. A file whose copy returns no result is skipped. If
 * no files are left, an error is reported and the action stops without reporting finish.
 */
package com.lanrelor.ngallery.ui.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.file.FileType;
import com.seltatra.commons.utils.CollectionUtils;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.ShareUtils;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.file.exchange.LocalExchangeFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import result.IResult;

public class ShareMediaAction extends ProgressAction<AppCompatActivity, List<ExchangeFile>> {
    private static final String TAG = LogUtils.getTag(ShareMediaAction.class);

    private final List<MediaFile> files;

    public ShareMediaAction(List<MediaFile> files) {
        super();
        this.files = files;
    }

    public ShareMediaAction(MediaFile media) {
        this(CollectionUtils.asList(media));
    }

    /**
     * Copies one file into dstDir under its own name and returns the first result, or null when
     * the export produced none.
     */
    private static LocalExchangeFile exportToLocal(ExchangeFile src, File dstDir) {

        List<IResult> results = PrivateFileSystem.exportFile(new LocalExchangeFile(new File(dstDir, src.getName())), src)
                .getResults();
        if (results.size() == 0) {
            return null;
        } else {
            return (LocalExchangeFile) results.get(0).getResult();
        }
    }

    private static Intent createShareIntent(Context context, String authority, LocalExchangeFile file) {

        Intent intent = ShareUtils.createShareIntent(context, authority, file.getLocalFile());
        FileType type = file.getType();
        if (Gallery.isImage(type)) {
            intent.setType("image/*");
        } else if (Gallery.isVideo(type)) {
            intent.setType("video/*");
        }
        return intent;
    }

    private static Intent createMultiShareIntent(Context context, String authority, List<LocalExchangeFile> files) {

        if(files.size() == 0) {
            return null;
        } else if (files.size() == 1) {
            return createShareIntent(context, authority, files.get(0));
        }

        boolean video = false;
        ArrayList<Uri> uris = new ArrayList<>(files.size());

        for (LocalExchangeFile file : files) {
            // Each local copy is exposed through the file-provider authority as a content URI, not
            // as a raw path.
            Uri uri = ShareUtils.getUriForFile(context, authority, file.getLocalFile());
            uris.add(uri);
            if (Gallery.isVideo(file.getType())) {
                video = true;
            }
        }
        return ShareUtils.createMultiShareIntent(authority, (video) ? "video/*" : "image/*", uris);
    }

    private List<LocalExchangeFile> shareFiles(Activity activity) {
        List<LocalExchangeFile> localFiles = new ArrayList<>(files.size());
        for (MediaFile media : files) {
            LocalExchangeFile localFile = exportToLocal(media.getFile(), Gallery.getShareDir());
            // Files that fail to copy are dropped, so the shared set can be smaller than the
            // requested set.
            if (localFile == null) continue;
            localFiles.add(localFile);
        }

        Intent intent = createMultiShareIntent(activity, Gallery.getFileProviderAuthority(), localFiles);
        // Null happens only when no file could be copied.
        if (intent == null) {
            notifyError(new IllegalStateException(), "share failed");
            return null;
        }

        // The intent is wrapped in a chooser titled with the share-via text, so the user picks the
        // receiving app each time.
        activity.startActivity(Intent.createChooser(intent, activity.getString(ResourceIds.StringResources.share_via)));
        return localFiles;
    }

    private void onShareFinished(List files) {
        notifyFinish();
        // Copies the list of shared local files into a new ArrayList for the success result.
        notifySuccess(new ArrayList<>(files));
    }

    private void shareInBackground(Activity activity) {
        List files = shareFiles(activity);
        // Null means the error was already reported.
        if (files == null) {
            return;
        }
        // Returns to the main pool so that finish and success are reported there.
        AsyncUtils.getPools().main().execute(() -> onShareFinished(files));
    }

    private void prepareShare(final Activity activity) {
        AsyncUtils.getPools().io().execute(() -> shareInBackground(activity));
    }

    @Override
    public void execute(AppCompatActivity context) {
        // createDialog runs on the calling thread before the io work is queued.
        createDialog(context);
        prepareShare(context);
    }
}
