package rewriters;

import com.seltatra.gaia.client.GaiaClient;

/**
 * Rewrites a guest's call arguments for the system, which knows the host, not the guest.
 */
public final class ArgsRewriter {
    private ArgsRewriter() {
    }

    /** The calling-package argument (the first String naming the guest) becomes the host's. */
    public static void rewriteHostArgs(Object[] args) {
        rewrite(args, false);
    }

    /** Every String argument naming the guest becomes the host's package. */
    public static void rewriteGuestArgs(Object[] args) {
        rewrite(args, true);
    }

    private static void rewrite(Object[] args, boolean every) {
        String guest = GaiaClient.get().getCurrentPackage();
        // Without a current guest there is nothing to rewrite. args is changed in place.
        if (args == null || guest == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            // guest is not null here, so null and non-String arguments simply don't match.
            if (guest.equals(args[i])) {
                args[i] = GaiaClient.get().getHostPackageName();
                // Host mode stops at the first match; for example, [guest, guest] becomes [host,
                // guest].
                if (!every) {
                    return;
                }
            }
        }
    }
}
