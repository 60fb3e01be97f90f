#!/usr/bin/env bash
# Build step (called by pom.xml): unpacks the AARs that Maven copied into target/aars, puts their classes
# on the class paths, and runs Debian's aapt to make R (for the app and each package whose R is named)
# and the resource APK that Robolectric loads.
set -euo pipefail
T=${1:?target dir}
B=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/aar" "$T/aar-res" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() { # aar, classes dir
  local name dir
  name=$(basename "$1" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2"; fi
    done
    touch "$dir/.done"
  fi
}
for a in "$T"/aars/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

# aapt 1 reads neither aapt2-era ids nor some attrs in AAR values: rewrite copies.
S=(); P=()
for a in "$T"/aars/main/*.aar; do
  name=$(basename "$a" .aar); dir=$T/aar/$name
  if [ -d "$dir/res" ]; then
    out=$T/aar-res/$name
    if [ ! -d "$out" ]; then
      cp -r "$dir/res" "$out"
      find "$out" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' {} +
    fi
    S+=(-S "$out")
  fi
  if [ -s "$dir/R.txt" ]; then
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
P+=(com.common.basic com.tencent.liteav.liveroom com.liys.dialoglib)
pkgs=$(IFS=:; echo "${P[*]}")

log=$T/aapt.log
if ! aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$B/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
    -S "$B/src/main/res" "${S[@]}" $( [ -d "$B/src/main/assets" ] && echo -A "$B/src/main/assets" ) \
    --extra-packages "$pkgs" -J "$T/generated-sources/r" -F "$T/resources.ap_" > "$log" 2>&1; then
  cat "$log" >&2
  echo "aapt failed" >&2
  exit 1
fi
