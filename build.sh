#!/usr/bin/env bash
# One command from a clean checkout: ./build.sh [mvn goals...]   (default: test)
# Installs what the build needs (Debian aapt, android-framework-res, fonts), runs prepare.sh, then mvn.
set -euo pipefail
cd "$(dirname "$0")"
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] ||
  { apt-get update -qq && apt-get install -y -qq aapt android-framework-res fonts-dejavu-core >/dev/null; }
props=(); for a in "$@"; do case $a in -D*) props+=("$a");; esac; done
./prepare.sh "${props[@]}"
mvn -B "${@:-test}"
