#!/usr/bin/env bash
# Starts, on this machine, the servers that the tests and the examples use, and returns once
# they answer:
#   - Debian's PostgreSQL, with a fresh database "laboratorio" and the schema of src/main/resources;
#   - the PostgREST stand-in (stubs.postgrest.ServidorPostgrest) on port 3000, over that database;
#   - S3Mock, standing in for Amazon S3, on port 9090 with the buckets that S3Aws names.
# Run as root (it starts PostgreSQL and works as the postgres user). The servers stay up after it
# returns; running it again restarts them.
set -euo pipefail
cd "$(dirname "$0")"
alvo="$PWD/target"

# The stand-ins started by an earlier run
for pid in "$alvo"/*.pid; do
    [ -f "$pid" ] && { kill "$(cat "$pid")" 2>/dev/null || true; rm -f "$pid"; }
done

service postgresql start
until su postgres -c "pg_isready -q"; do sleep 1; done
su postgres -c "psql -q -v ON_ERROR_STOP=1" <<'SQL'
DROP DATABASE IF EXISTS laboratorio;
DROP ROLE IF EXISTS laboratorio;
CREATE ROLE laboratorio LOGIN PASSWORD 'laboratorio';
CREATE DATABASE laboratorio OWNER laboratorio;
SQL
PGPASSWORD=laboratorio psql -q -v ON_ERROR_STOP=1 -h localhost -U laboratorio -d laboratorio -f ../src/main/resources/schema.sql

mvn -q -B package dependency:build-classpath -Dmdep.outputFile="$alvo/classpath.txt"
classpath="$alvo/stubs-1.0-SNAPSHOT.jar:$(cat "$alvo/classpath.txt")"

nohup java -cp "$classpath" stubs.postgrest.ServidorPostgrest > "$alvo/postgrest.log" 2>&1 &
echo $! > "$alvo/postgrest.pid"

rm -rf "$alvo/s3" && mkdir -p "$alvo/s3/dados" "$alvo/s3/tmp"
COM_ADOBE_TESTING_S3MOCK_DOMAIN_INITIALBUCKETS=ceresonepublic,cerestmp \
COM_ADOBE_TESTING_S3MOCK_DOMAIN_ROOT="$alvo/s3/dados" \
COM_ADOBE_TESTING_S3MOCK_HTTPPORT=9090 \
    nohup java -Djava.io.tmpdir="$alvo/s3/tmp" -cp "$classpath" com.adobe.testing.s3mock.S3MockApplication > "$alvo/s3mock.log" 2>&1 &
echo $! > "$alvo/s3mock.pid"

for url in http://localhost:3000/log http://localhost:9090/; do
    for i in $(seq 1 60); do
        curl -sf -o /dev/null "$url" && break
        [ "$i" = 60 ] && { echo "not answering: $url (see $alvo/*.log)" >&2; exit 1; }
        sleep 1
    done
done
echo "PostgREST stand-in on http://localhost:3000, S3Mock on http://localhost:9090"
