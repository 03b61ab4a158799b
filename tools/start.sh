#!/usr/bin/env bash
# Starts the program: builds, starts the backend stand-in, runs MainActivity under Robolectric and
# prints what the first screen shows (window image in target/start.png). Optional argument: a city id,
# stored first as the change-city screen stores it.
cd "$(dirname "$0")/.." && exec mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dstart.city="${1:-0}"
