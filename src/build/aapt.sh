#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar, puts its classes.jar in target/classes, then
# runs aapt over the app's res/ and each AAR's res/: writes the R classes
# (the app's, each AAR package's and com.renvezo.adssdk's), the resources package that Robolectric
# reads, and the test_config.properties that tells Robolectric where they are.
set -euo pipefail
base=$1
target=$2
gen=$target/generated-sources/aapt
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"
for f in "$target"/aar/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$f")
  [ -f "$d/classes.jar" ] && (cd "$target/classes" && jar xf "$d/classes.jar" && rm -rf META-INF)
done
res=()
pkgs=com.renvezo.adssdk
for d in "$target"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs+=":$p"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  --auto-add-overlay --extra-packages "$pkgs" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.zennora.calling
PROPS
