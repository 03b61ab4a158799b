#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (classes onto the class path: the test-only
# androidx ones onto the test class path), then makes R and the resource apk with Debian's aapt from
# src/main/res and each AAR's res, and names that apk for Robolectric in test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=() pkgs=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  unzip -qo "$f" -d "$d"
  case "$n" in androidx.*) dest="$T/test-classes" ;; *) dest="$T/classes" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  [ "$dest" = "$T/classes" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.privilio.app
PROPS
