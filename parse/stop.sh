#!/usr/bin/env bash
# Stops what parse/start.sh started: parse-server (by its pid file) and PostgreSQL (pg_ctl).
# Arguments choose which: "parse", "pg"; none means both.
cd "$(dirname "$0")"
DATA="${PARSE_DATA_DIR:-$PWD/.data}"
WHAT="${*:-parse pg}"
if [[ " $WHAT " == *" parse "* && -f "$DATA/parse.pid" ]]; then
  kill "$(cat "$DATA/parse.pid")" 2>/dev/null && echo "parse-server stopped"
  rm -f "$DATA/parse.pid"
fi
PGDATA="$DATA/pg"
if [ "$(id -u)" = 0 ] && ! runuser -u postgres -- test -x "$DATA"; then
  PGDATA=/var/lib/postgresql/fenrotra-$(echo "$DATA" | md5sum | cut -c1-8) # as parse/start.sh chose
fi
if [[ " $WHAT " == *" pg "* && -f "$PGDATA/postmaster.pid" ]]; then
  PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
  if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$PGBIN/pg_ctl" -D "$PGDATA" -m fast stop >/dev/null
  else "$PGBIN/pg_ctl" -D "$PGDATA" -m fast stop >/dev/null; fi && echo "PostgreSQL stopped"
fi
exit 0
