#!/usr/bin/env bash
# Starts the app's Parse backend on this machine (loopback only) and loads the seed data:
# PostgreSQL on 127.0.0.1:5433 (data under parse/.data), parse-server on http://localhost:1337/parse.
# Idempotent: what already runs is reused; the seed replaces the seeded rows. Stop with parse/stop.sh.
set -euo pipefail
cd "$(dirname "$0")"
DATA="${PARSE_DATA_DIR:-$PWD/.data}"
PGPORT=5433
DB=fenrotra
PARSE_URL=http://localhost:1337/parse

PGBIN=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1 || true)
if [ -z "$PGBIN" ] || [ ! -x "$PGBIN/postgres" ]; then
  echo "installing PostgreSQL (Debian package)"
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
  PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
fi
[ -d node_modules/parse-server ] || npm ci --no-audit --no-fund --loglevel=error

# PostgreSQL refuses to run as root: run it as the postgres user then.
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }

mkdir -p "$DATA"
PGDATA="$DATA/pg"
if [ "$(id -u)" = 0 ]; then
  chown postgres "$DATA"
  # a checkout the postgres user cannot reach keeps the database in that user's home instead
  runuser -u postgres -- test -x "$DATA" || PGDATA=/var/lib/postgresql/fenrotra-$(echo "$DATA" | md5sum | cut -c1-8)
fi
if ! "$PGBIN/pg_isready" -q -h 127.0.0.1 -p $PGPORT; then
  if [ ! -f "$PGDATA/PG_VERSION" ]; then
    as_pg "$PGBIN/initdb" -D "$PGDATA" -U postgres --auth=trust -E UTF8 >"$DATA/initdb.log"
  fi
  as_pg "$PGBIN/pg_ctl" -D "$PGDATA" -l "$PGDATA/server.log" -w -t 60 \
    -o "-c listen_addresses=127.0.0.1 -p $PGPORT -c unix_socket_directories=''" start >/dev/null
  echo "PostgreSQL started on 127.0.0.1:$PGPORT"
fi
if [ -z "$("$PGBIN/psql" -h 127.0.0.1 -p $PGPORT -U postgres -tAc "select 1 from pg_database where datname='$DB'")" ]; then
  "$PGBIN/createdb" -h 127.0.0.1 -p $PGPORT -U postgres $DB
fi

if ! curl -sf "$PARSE_URL/health" >/dev/null; then
  nohup node node_modules/parse-server/bin/parse-server config.json >"$DATA/parse.log" 2>&1 &
  echo $! >"$DATA/parse.pid"
  for _ in $(seq 120); do
    curl -sf "$PARSE_URL/health" >/dev/null && break
    kill -0 "$(cat "$DATA/parse.pid")" 2>/dev/null || { cat "$DATA/parse.log"; exit 1; }
    sleep 0.5
  done
  curl -sf "$PARSE_URL/health" >/dev/null || { echo "parse-server did not answer"; cat "$DATA/parse.log"; exit 1; }
  echo "parse-server started on $PARSE_URL"
fi
node seed.js
