#!/usr/bin/env bash
# The start: builds, then runs the app under Robolectric (src/test/java/.../Launcher.java) with the
# stand-in servers (stubs/server, provider on http://127.0.0.1:8080) on the given script of user steps.
# Usage: bash tools/start.sh SCRIPT [extra -D options for the launcher]
set -euo pipefail
cd "$(dirname "$0")/.."
script=$(realpath "${1:?usage: tools/start.sh SCRIPT}"); shift
mvn -B -q test-compile -DskipTests
mvn -B -q surefire:test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  -Dstandin.providerPort=8080 -Dlaunch.script="$script" "$@" | grep -v '^\[' || true
