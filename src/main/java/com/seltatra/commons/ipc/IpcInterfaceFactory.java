package com.seltatra.commons.ipc;

/**
 * Makes the interface that an IpcInterfaceHolder holds.
 */
public interface IpcInterfaceFactory<T> {
    /**
     * Checked before create; false makes the holder throw RemoteException without calling create.
     */
    boolean canConnect();

    /**
     * The interface for the holder's key, or null when nothing serves it.
     */
    T create(String memberKey);
}
