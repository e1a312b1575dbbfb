#!/usr/bin/env bash
# The start command: brings up the database and the Parse server with the seed data (parse/start.sh),
# then launches the app under Robolectric from its manifest (com.fenrotra.support.Launcher, which
# also starts the video-network stand-in) and prints the screen it reached and the texts it shows.
# The Parse backend stays up afterwards: parse/stop.sh stops it.
cd "$(dirname "$0")/.."
bash parse/start.sh || exit 1
mvn -B -Dstyle.color=never test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false "$@" | grep -v '^\[\(INFO\|WARNING\)\]'
exit "${PIPESTATUS[0]}"
