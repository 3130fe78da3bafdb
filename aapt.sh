#!/bin/bash
# Unpacks the AAR dependencies: their classes go to target/classes, their resources are linked with ours by aapt,
# which makes R for the app (com.android.launcher3), the two vault packages and each AAR's package.
set -e
T=target
rm -rf $T/aar-x; mkdir -p $T/aar-x $T/classes $T/generated-sources/r
S=(-S src/main/res); P=(com.seltatra.hider.vault.commons.ui com.seltatra.hider.vault.dialer)
for a in $T/aar/*.aar; do
  n=$(basename $a .aar); d=$T/aar-x/$n; mkdir -p $d; (cd $d && unzip -qo ../../aar/$n.aar)
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../aar-x/$n/classes.jar && rm -rf META-INF)
  [ -d $d/res/values ] && sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' $d/res/values/*.xml
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then S+=(-S $d/res); fi
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
EP=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --custom-package com.android.launcher3 --extra-packages "$EP" -F $T/resources.ap_
# The guest app that the tests import.
aapt package -f -M src/test/resources/guest/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/guest.apk
aapt package -f -M src/test/resources/guest/AndroidManifest.xml --rename-manifest-package com.example.second \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/guest2.apk
# Glide reads the com.bumptech.glide.R made above; the compiler's exclude of the first commit's copy of that path
# covers this one too, so it is compiled here.
javac -nowarn -d $T/classes $T/generated-sources/r/com/bumptech/glide/R.java
