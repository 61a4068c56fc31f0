#!/usr/bin/env bash
# The start command: runs the app (MainActivity under Robolectric) as a person would and prints each screen.
# Usage: tools/start.sh [--tv] [--link 'syvatia://...'] [--eski FILE] [STEP ...]
#   STEP: click:TEXT | type:TEXT | key:BACK|ENTER|DPAD_UP|DPAD_DOWN|DPAD_LEFT|DPAD_RIGHT|DPAD_CENTER | wait:MS | dokun:X,Y[,N] | kaydir:X,Y1,Y2 (README)
# The last screen is written to target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
tv=false; link=""; older=""; steps=()
while [ $# -gt 0 ]; do
  case "$1" in
    --tv) tv=true ;;
    --link) link="$2"; shift ;;
    --eski) older="$2"; shift ;;
    *) steps+=("$1") ;;
  esac
  shift
done
joined=$(IFS=';'; echo "${steps[*]:-}")
mvn -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.tv="$tv" -Dstart.link="$link" -Dstart.eski="$older" -Dstart.steps="$joined" 2>&1 \
  | grep -vE '^\[Robolectric\] WARN|^\s*$|\[0m'
