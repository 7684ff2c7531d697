#!/usr/bin/env bash
# Called by Maven (generate-sources). Usage: sources.sh <target-dir> <excluded paths...>
# Stages src/main/java + stubs/android into target/src (hard links), less the excluded paths
# (globs relative to src/main/java), so that kotlinc and javac both compile the same set.
set -euo pipefail
T=$1; shift
B=$(cd "$(dirname "$0")/.." && pwd)
S=$T/src; rm -rf "$S"; mkdir -p "$S"
cp -al "$B/src/main/java/." "$S/"
[ -d "$B/stubs/android" ] && cp -al "$B/stubs/android/." "$S/"
shopt -s globstar nullglob
cd "$S"
for x in "$@"; do rm -rf -- $x; done
find . -type d -empty -delete
echo "sources: $(find . -name '*.kt' -o -name '*.java' | wc -l) files staged"
