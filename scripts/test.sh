#!/usr/bin/env bash
# The one test command: starts the database and the Parse server (parse/start.sh), runs the tests
# (mvn -B test; the video-network stand-in starts inside them), stops what it started and exits
# with mvn's status. Extra arguments go to mvn.
cd "$(dirname "$0")/.."
stop=""
curl -sf http://localhost:1337/parse/health >/dev/null || stop="parse"
pg_isready -q -h 127.0.0.1 -p 5433 2>/dev/null || stop="$stop pg"
bash parse/start.sh || { [ -n "$stop" ] && bash parse/stop.sh $stop; exit 1; }
mvn -B -Dstyle.color=never test "$@"
status=$?
[ -n "$stop" ] && bash parse/stop.sh $stop
exit $status
