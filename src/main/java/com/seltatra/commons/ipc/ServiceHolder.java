package com.seltatra.commons.ipc;

/**
 * An IpcInterfaceHolder for a named service.
 */
public class ServiceHolder<T> extends IpcInterfaceHolder<T> {
    public ServiceHolder(String name, Class<T> type, IpcInterfaceFactory<T> factory) {
        // The service name is the key that the factory receives in create.
        super(name, type, factory);
    }
}
