#!/bin/bash
# Prepares the Android side of the Maven build (no Gradle, no SDK):
#  1. unpacks the AARs: their classes into target/classes (test AARs into target/test-classes), res and manifests
#     under target/aar/, aapt2-only syntax mended by resfix.py;
#  2. merges the manifests and runs Debian's aapt once over the app's and the libraries' res: R.java for the app
#     and each library package, and target/resources.ap_, which Robolectric loads (test_config.properties);
#  3. links into target/staged-src every file of src/main/java that is not listed in build/staged-out.txt.
set -euo pipefail
base=$1
target=$2
here="$base/build"
fw=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack <aar dir> <classes dir>
  local f n d
  for f in "$1"/*.aar; do
    n=$(basename "$f" .aar)
    d="$target/aar/$n"
    [ -d "$d" ] && continue
    unzip -qo "$f" -d "$d"
    mkdir -p "$2"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  return 0
}
mkdir -p "$target/aar"
unpack "$target/aar-files" "$target/classes"
unpack "$target/aar-test-files" "$target/test-classes"
python3 "$here/resfix.py" "$target"/aar/*/res

# Resources
aapt package -f -x -M "$here/framework-supplement/AndroidManifest.xml" -S "$here/framework-supplement/res" \
  -F "$target/android-supplement.apk"
libs=()
resdirs=()
pkgs=()
mkdir -p "$target/assets"
for d in "$target"/aar/*/; do
  [ -d "$target/aar-test-files" ] && [ -f "$target/aar-test-files/$(basename "$d").aar" ] && continue
  [ -f "$d/AndroidManifest.xml" ] || continue
  libs+=("$d/AndroidManifest.xml")
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$target/assets/"
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$target/assets/"
python3 "$here/merge-manifests.py" "$base/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml" "${libs[@]}"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.torvavel.journal$' | paste -sd: -)
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
rm -f "$target/resources.ap_"
if ! aapt package -f -m --auto-add-overlay --no-version-vectors -M "$target/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" -A "$target/assets" \
  -I "$fw" -I "$target/android-supplement.apk" \
  --min-sdk-version 24 --target-sdk-version 34 --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" 2> "$target/aapt.log"; then
  grep -v -e 'ResourceType W' -e 'Package not found for resource #0101' "$target/aapt.log" >&2
  echo "aapt failed" >&2
  exit 1
fi
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=com.torvavel.journal
PROPS

# Staging: every first-commit source but those listed in build/staged-out.txt
rm -rf "$target/staged-src"
mkdir -p "$target/staged-src"
(cd "$base/src/main/java" && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||' | sort) > "$target/all-src.txt"
grep -v '^\s*\(#\|$\)' "$here/staged-out.txt" | sed 's|^src/main/java/||' | sort > "$target/out-src.txt" || true
comm -23 "$target/all-src.txt" "$target/out-src.txt" | while read -r f; do
  mkdir -p "$target/staged-src/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$target/staged-src/$f"
done
