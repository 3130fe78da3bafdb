package com.seltatra.lib.pfs.file.exchange;

import java.util.List;

/**
 * Host of a picker fragment: receives the files the user ticked.
 */
public interface OnFragmentInteractionListener {

    /**
     * The files may be any ExchangeFile kind, so use only the interface.
     */
    void onFilesSelected(List<ExchangeFile> files);
}
