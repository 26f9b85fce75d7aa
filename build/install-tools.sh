#!/usr/bin/env bash
# Installs the Debian packages the build needs: aapt and Android's framework-res.apk to link res/,
# and python3 for build/public_ids.py (Maven and a JDK 17 come with the machine).
set -euo pipefail
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v python3 >/dev/null || need+=(python3)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
fi
