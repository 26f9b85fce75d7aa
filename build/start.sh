#!/usr/bin/env bash
# The start command: builds the app, then runs it under Robolectric as the device would (see
# src/test/java/start/Start.java for the options). Example:
#   bash build/start.sh --app com.example.chat,Chat,launcher,post --activity NotificationAppListActivity
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/install-tools.sh
mvn -q -B test-compile >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" start.Start "$@"
