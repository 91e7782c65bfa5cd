#!/bin/bash
# Unpacks the AARs and the apklib that Maven copied to target/aar, merges their classes
# into target/classes, builds the resource table with Debian's aapt (pinned ids come from
# src/main/res/values/public.xml), generates R for the app, its two other R packages and each
# library that has resources, and tells Robolectric where the table and the manifest are.
set -e
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
RES=""; PKGS="com.selberix.jxbyouer:com.selberix.jxbyouer.common.library"
for a in $T/aar/*.aar $T/aar/*.apklib; do
  [ -f "$a" ] || continue
  A=$(realpath "$a"); d=${A%.*}-${a##*.}
  mkdir -p "$d" && (cd "$d" && unzip -qo "$A")
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "$d/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --min-sdk-version 15 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -I $FW \
  -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $T)/resources.ap_
android_custom_package=com.selberix.jxbyouer.teacher
P
