#!/usr/bin/env bash
# What the build and the app need from Debian's packages: aapt and the framework resources it
# links against (R and the resource package), and ping, at /system/bin/ping as on a device (PingUtil).
set -euo pipefail
sudo=""
[ "$(id -u)" = 0 ] || sudo=sudo
if ! command -v aapt >/dev/null || ! command -v ping >/dev/null \
    || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  $sudo apt-get install -y -qq aapt android-framework-res iputils-ping >/dev/null \
    || { $sudo apt-get update -qq && $sudo apt-get install -y -qq aapt android-framework-res iputils-ping >/dev/null; }
fi
$sudo mkdir -p /system/bin
$sudo ln -sf "$(command -v ping)" /system/bin/ping
