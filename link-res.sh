#!/bin/bash
# Run by pom.xml at generate-sources: unpacks the AARs' classes into target/classes, links the
# app's and the AARs' res with aapt into R.java and a resource apk, and points Robolectric at them.
set -e
cd target
rm -rf aar-x && mkdir -p aar-x classes/com/android/tools gen
res= pkgs=
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
app=$(cd .. && pwd)/src/main
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M "$app/AndroidManifest.xml" \
  -S "$app/res" $res -A "$app/assets" -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.MibeMex.AcupressurePoint\n' \
  "$app/AndroidManifest.xml" "$PWD/res.apk" > classes/com/android/tools/test_config.properties
