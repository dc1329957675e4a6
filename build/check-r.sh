#!/bin/sh
# Fails when the ids that aapt generated ($1) differ from the committed R.java ($2).
set -e
norm() {
  awk '/class [a-z]+ *\{/ { match($0, /class [a-z]+/); c = substr($0, RSTART + 6, RLENGTH - 6) }
       /static final int [A-Za-z_0-9]+ *= *0x/ { gsub(/[ ;]/, ""); split($0, a, "int"); print c " " a[2] }' "$1" | sort
}
norm "$1" > "$3/R.generated.ids"
norm "$2" > "$3/R.committed.ids"
if ! diff "$3/R.committed.ids" "$3/R.generated.ids"; then
  echo "aapt's resource ids differ from the committed R.java" >&2
  exit 1
fi
