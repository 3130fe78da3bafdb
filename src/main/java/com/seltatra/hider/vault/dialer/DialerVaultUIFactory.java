/*
 * A single shared factory whose static accessors, instance accessor and get() all delegate to
 * createVaultUI. That method calls DialerVaultUI.provideVaultUI and rejects a null result with the
 * stated message. The factory caches nothing, so each call returns a new DialerVaultUI.
 */
package com.seltatra.hider.vault.dialer;

import com.seltatra.hider.vault.commons.VaultUI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialerVaultUIFactory implements Factory {
  private static final DialerVaultUIFactory INSTANCE = new DialerVaultUIFactory();

  public static DialerVaultUIFactory getInstance() {
    return INSTANCE;
  }

  public static VaultUI provideVaultUIStatic() {
    return createVaultUI();
  }

  public static VaultUI createVaultUI() {
    return Preconditions.checkNotNull(DialerVaultUI.provideVaultUI(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public VaultUI provideVaultUIInstance() {
    return createVaultUI();
  }

  @Override
  public Object get() {
    return createVaultUI();
  }
}
