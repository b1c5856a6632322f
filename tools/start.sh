#!/usr/bin/env bash
# The start: builds, starts the stand-in servers (stubs/server) and runs the app under Robolectric
# (src/test/java/.../Launcher.java) on the given script of user steps; stops the servers after.
# Usage: bash tools/start.sh SCRIPT [extra -D options for the launcher]
set -euo pipefail
cd "$(dirname "$0")/.."
script=$(realpath "${1:?usage: tools/start.sh SCRIPT}"); shift
mvn -B -q test-compile -DskipTests
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
java -Djdk.net.hosts.file=stubs/hosts -cp "target/test-classes:target/classes:$(cat target/cp.txt)" standin.StandInServer 8080 443 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
sleep 2
mvn -B -q surefire:test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  -Dlaunch.script="$script" "$@" | grep -v '^\[' || true
