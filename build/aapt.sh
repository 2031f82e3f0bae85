#!/usr/bin/env bash
# aapt.sh BUILD: unpacks each copied AAR's classes into BUILD/classes, then makes R.java (every
# package) and the resources apk from src/main/res, stubs/res and each AAR's res with Debian's aapt.
set -euo pipefail
out=$1
cd "$(dirname "$0")/.."
bash build/unpack.sh "$out" aar-files classes 2>/dev/null
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
res=(-S src/main/res -S stubs/res)
pkgs=com.androidadvance.topsnackbar
for d in "$out"/aars/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # the old support library's classes serve the slider and zxing at run time; its res clashes with androidx
  case "$pkg" in android.support.*|android.arch.*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=":$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$pkgs" \
  -F "$out/resources.ap_" 2>&1 | grep -v 'nothing matches overlay file' >&2 || true
test -f "$gen/com/quavara/R.java"
