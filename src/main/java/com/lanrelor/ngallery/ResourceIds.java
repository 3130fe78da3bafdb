/*
 * Re-exports resource ids from the launcher's R class in nested groups, so gallery code can
 * reference them under these names. Each field copies one R value.
 */
package com.lanrelor.ngallery;

import com.android.launcher3.R;

/**
 * The gallery's resource ids in the app. The nested classes' names are the ones their callers use.
 */
public final class ResourceIds {
    /**
     * Only the nested classes are used, so there are no instances.
     */
    private ResourceIds() {
    }

    /** Layouts. */
    public static final class IdResources {
        /**
         * Despite the class name IdResources, these fields hold R.layout values.
         */
        public static final int album_cover_single = R.layout.album_cover_single;
        public static final int album_icon = R.layout.album_icon;
        public static final int album_preview_grid = R.layout.album_preview_grid;
        public static final int choose_album_dialog = R.layout.choose_album_dialog;
        public static final int choose_album_sheet = R.layout.choose_album_sheet;
        public static final int fragment_add_menu = R.layout.fragment_add_menu;
        public static final int fragment_media_picker = R.layout.fragment_media_picker;
        public static final int item_album = R.layout.item_album;
        public static final int item_album_contents = R.layout.item_album_contents;
        public static final int item_album_preview = R.layout.item_album_preview;
        public static final int item_selectable_image = R.layout.item_selectable_image;
        public static final int item_selectable_video = R.layout.item_selectable_video;
    }

    /** View ids. */
    public static final class LayoutIds {
        /**
         * Despite the class name LayoutIds, these fields hold R.id view ids.
         */
        public static final int add_album = R.id.add_album;
        public static final int add_menu = R.id.add_menu;
        public static final int album_add = R.id.album_add;
        public static final int album_content = R.id.album_content;
        public static final int album_count = R.id.album_count;
        public static final int album_cover = R.id.album_cover;
        public static final int album_list = R.id.album_list;
        public static final int album_previews = R.id.album_previews;
        public static final int album_tag = R.id.album_tag;
        public static final int album_thumbnail = R.id.album_thumbnail;
        public static final int album_title = R.id.album_title;
        public static final int camera = R.id.camera;
        /**
         * R.id.cancel here is a view id, distinct from the string of the same name in
         * StringResources.
         */
        public static final int cancel = R.id.cancel;
        /**
         * R.id.confirm is a view id, distinct from StringResources.confirm, which is a string.
         */
        public static final int confirm = R.id.confirm;
        public static final int contents_count = R.id.contents_count;
        public static final int contents_status = R.id.contents_status;
        public static final int contents_thumbnail = R.id.contents_thumbnail;
        public static final int contents_title = R.id.contents_title;
        public static final int contents_video_label = R.id.contents_video_label;
        public static final int deselect_all = R.id.deselect_all;
        public static final int image_check = R.id.image_check;
        public static final int image_selection_label = R.id.image_selection_label;
        public static final int image_thumbnail = R.id.image_thumbnail;
        public static final int import_media = R.id.import_media;
        public static final int media_list = R.id.media_list;
        public static final int new_album = R.id.new_album;
        public static final int preview_thumbnail = R.id.preview_thumbnail;
        public static final int radio_album = R.id.radio_album;
        public static final int scan = R.id.scan;
        public static final int select_all = R.id.select_all;
        public static final int selected_count = R.id.selected_count;
        /**
         * The view id named title; it sits beside the album_title and contents_title ids.
         */
        public static final int title = R.id.title;
        public static final int video_badge = R.id.video_badge;
        public static final int video_check = R.id.video_check;
        public static final int video_duration = R.id.video_duration;
        public static final int video_selection_label = R.id.video_selection_label;
        public static final int video_thumbnail = R.id.video_thumbnail;
    }

    /** Strings. */
    public static final class StringResources {
        public static final int action_delete = R.string.action_delete;
        /**
         * A string id; LayoutIds.cancel with the same field name holds a different value.
         */
        public static final int cancel = R.string.cancel;
        public static final int confirm = R.string.confirm;
        public static final int confirm_with_count = R.string.confirm_with_count;
        public static final int delete = R.string.delete;
        public static final int delete_album_message = R.string.delete_album_message;
        public static final int delete_album_title = R.string.delete_album_title;
        public static final int delete_confirm_message = R.string.delete_confirm_message;
        public static final int delete_confirm_title = R.string.delete_confirm_title;
        public static final int delete_files_message = R.string.delete_files_message;
        public static final int delete_files_title = R.string.delete_files_title;
        public static final int export_failed_message = R.string.export_failed_message;
        public static final int export_failed_title = R.string.export_failed_title;
        public static final int export_message = R.string.export_message;
        public static final int export_success = R.string.export_success;
        public static final int export_title = R.string.export_title;
        public static final int media_count_format = R.string.media_count_format;
        public static final int mount_failed = R.string.mount_failed;
        public static final int move_to_album = R.string.move_to_album;
        public static final int ok = R.string.ok;
        public static final int rename_album_title = R.string.rename_album_title;
        public static final int share_via = R.string.share_via;
    }

    /** Colours. */
    public static final class ColorResources {
        /**
         * The only colour re-exported.
         */
        public static final int album_placeholder = R.color.album_placeholder;
    }

    /** Drawables. */
    public static final class DrawableIds2 {
        /**
         * Despite the class name DrawableIds2, these fields hold R.drawable values.
         */
        public static final int ic_favorite = R.drawable.ic_favorite;
        public static final int ic_pinned = R.drawable.ic_pinned;
    }

    /** Themes. */
    public static final class StringIds3 {
        /**
         * The field's name differs in form from the style it maps, and StringIds3 holds an R.style
         * id, not a string.
         */
        public static final int loading_dialog_theme = R.style.LoadingDialogTheme;
    }
}
