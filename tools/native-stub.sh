#!/usr/bin/env bash
# Builds the host stand-in of the native libraries the app loads by name (see stubs/native).
#   $1 = project basedir, $2 = build directory (target)
set -euo pipefail
mkdir -p "$2/native"
for c in "$1"/stubs/native/*.c; do
  so="$2/native/lib$(basename "$c" .c).so"
  [ "$so" -nt "$c" ] || cc -shared -fPIC -o "$so" "$c"
done
