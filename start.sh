#!/usr/bin/env bash
# Starts the app here: Robolectric hosts it (the Start class), with the backend stand-in on
# loopback, and prints each screen of a first session.
set -euo pipefail
cd "$(dirname "$0")"
bash install.sh
mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
