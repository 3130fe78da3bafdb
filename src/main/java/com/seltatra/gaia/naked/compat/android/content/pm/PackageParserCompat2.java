package com.seltatra.gaia.naked.compat.android.content.pm;

import com.seltatra.gaia.naked.metadata.android.content.pm.PackageParserCAG;

/**
 * Signing checks on PackageParser.SigningDetails objects (Android P and later), through
 * PackageParserCAG.
 */
public final class PackageParserCompat2 {

    private PackageParserCompat2() {
    }

    public static final class Util {

        private Util() {
        }

        /**
         * Whether details grants other the capability flags (such as
         * SigningDetails.CertCapabilities.AUTH); a null details answers false.
         */
        public static boolean signingDetailsCheckCapability(Object details, Object other, int flags) {
            if (details == null) {
                return false;
            }
            // flags may combine several capability bits. A null result from a failed call answers
            // false.
            return Boolean.TRUE.equals(PackageParserCAG.P28.SigningDetails.checkCapability().call(details, other, flags));
        }

        /**
         * Whether other is details itself or one of its past signers; a null details answers false.
         */
        public static boolean signingDetailsHasAncestorOrSelf(Object details, Object other) {
            if (details == null) {
                return false;
            }
            // A null result from a failed call answers false, as with a null details.
            return Boolean.TRUE.equals(PackageParserCAG.P28.SigningDetails.hasAncestorOrSelf().call(details, other));
        }
    }
}
