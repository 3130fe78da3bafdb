/*
 * Dagger factory for the PinLauncher binding; it hands out one shared factory instance, yet each
 * get or provide call builds a new SetPinLauncher.
 */
package com.seltatra.hider.vault.commons.ui;

import com.seltatra.hider.vault.commons.PinLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPinLauncherFactory implements Factory {
  private static final SetPinLauncherFactory INSTANCE = new SetPinLauncherFactory();

  public static SetPinLauncherFactory create() {
    return INSTANCE;
  }

  public static PinLauncher proxyProvidePinLauncher() {
    return providePinLauncher();
  }

  public static PinLauncher providePinLauncher() {
    // A freshly built object is never null, so this check always passes.
    return Preconditions.checkNotNull(
        new SetPinLauncher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PinLauncher get() {
    return providePinLauncher();
  }
}
