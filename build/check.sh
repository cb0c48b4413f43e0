#!/bin/bash
# Type-checks (compiles) all main sources into a private temporary build directory, so that several
# checks can run at once. It reuses the AAR classes and library R classes of the last full build in
# target/ and skips the resource step. Prints the compiler's messages.
set -u
cd "$(dirname "$0")/.."
[ -d target/generated-sources/r ] || { echo "check: run a full build first (mvn -o compile)"; exit 2; }
d=$(mktemp -d /tmp/check.XXXXXX)
trap 'rm -rf "$d"' EXIT
cp -r target/classes "$d/classes"
find "$d/classes/it" -name '*.class' -delete 2>/dev/null
mkdir -p "$d/generated-sources" && cp -r target/generated-sources/r "$d/generated-sources/"
mvn -o -B -q -Dbuild.dir="$d" -Dskip.resources=true -Dmdep.skip=true compile "$@" 2>&1 |
  grep -E '^\[(ERROR|WARNING)\]|^e: |^w: |error:' | grep -v 'WARNING\] *$'
