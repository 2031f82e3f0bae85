#!/usr/bin/env bash
# unpack.sh BUILD FROM TO: unzips each AAR of BUILD/FROM into BUILD/aars/<name> and its classes.jar into BUILD/TO.
set -euo pipefail
cd "$1"
mkdir -p "$3"
for a in "$2"/*.aar; do
  d=aars/$(basename "$a" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"; }
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$3" -x 'META-INF/*' || [ $? = 11 ]; fi
done
