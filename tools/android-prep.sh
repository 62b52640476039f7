#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# has written the paths of all resolved AARs (':'-separated, Maven resolution order) to two files.
#  1. unzips each runtime AAR into $AARS/<name>/ and explodes its classes.jar (+ libs/*.jar) into
#     target/classes, so javac, surefire and Robolectric see the library classes (the compiler always
#     puts its own output dir on the classpath); test-only AARs go to target/test-classes;
#  2. runs aapt (v1) over app res + every AAR's res -> R.java for the app package and for every
#     library package that has resources, and target/resources.ap_ (arsc + compiled xml + manifest + assets).
set -euo pipefail
MAIN_LIST=$1 TEST_LIST=$2 AARS=$3 MANIFEST=$4 APP_RES=$5 APP_ASSETS=$6 FRAMEWORK=$7 GEN=$8 APK=$9 \
  CLASSES=${10} TEST_CLASSES=${11}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

explode_jars() { # <unpacked aar dir> <dest classes dir>
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

# up to date? (same AAR lists, script, manifest, res, assets -> nothing to do; keeps javac incremental)
STAMP="$CLASSES/META-INF/android-prep.stamp" TEST_STAMP="$TEST_CLASSES/META-INF/android-prep.stamp"
stamp=$( { cat "$MAIN_LIST" "$TEST_LIST" "$0" "$MANIFEST"; echo "$FRAMEWORK";
           { find "$APP_RES" "$APP_ASSETS" -type f -printf "%p %s %T@\n" 2>/dev/null || true; } | sort; } | sha1sum)
if [ "$(cat "$STAMP" 2>/dev/null)" = "$stamp" ] && [ "$(cat "$TEST_STAMP" 2>/dev/null)" = "$stamp" ] \
   && [ -f "$APK" ] && [ -d "$GEN" ]; then
  echo "android-prep: up to date"; exit 0
fi

rm -rf "$AARS" "$GEN"
mkdir -p "$AARS" "$GEN" "$CLASSES" "$TEST_CLASSES" "$(dirname "$APK")"
mapfile -t main_aars < <(tr ':' '\n' < "$MAIN_LIST" | grep .)
mapfile -t test_aars < <(tr ':' '\n' < "$TEST_LIST" | grep .)

res_args=(-S "$APP_RES")   # first -S wins; the app's own res must come first
libs_with_r=()
declare -A is_main=()
i=0
for aar in "${main_aars[@]}"; do
  is_main[$aar]=1
  i=$((i+1)); d="$AARS/$(printf %03d $i)-$(basename "$aar" .aar)"   # numbered: artifactIds may clash
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  explode_jars "$d" "$CLASSES"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 vs. values written by newer AGP: <id name=x/> -> <item type="id" name=x/>;
    # a format on a framework attr (constraintlayout: <attr format="float" name="android:alpha"/>) -> drop it
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    # aapt2 allows forward refs to ids declared later in the same file (material 1.4 layouts); aapt v1 not
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  # the library's R.txt lists the resources its code refers to; empty -> it needs no R class
  if [ -s "$d/R.txt" ]; then libs_with_r+=("$d"); fi
done
for aar in "${test_aars[@]}"; do
  [ -n "${is_main[$aar]:-}" ] && continue
  d="$AARS/test/$(basename "$aar" .aar)"
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  explode_jars "$d" "$TEST_CLASSES"
done

assets=()
[ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")
echo "aapt: ${#main_aars[@]} AARs, ${#libs_with_r[@]} of them need an R class"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" --output-text-symbols "$AARS" -F "$APK"

# R for each library package: only the symbols in the library's R.txt, with the app's final ids
# (what AGP did in the aapt1 days; `--extra-packages` would copy the full R ~30 times: 60 MB of java).
declare -A rtxt=()   # package -> R.txt files (two AARs may share a package)
for d in "${libs_with_r[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  rtxt[$pkg]="${rtxt[$pkg]:-} $d/R.txt"
done
for pkg in "${!rtxt[@]}"; do
  out="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; t[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if (k in seen) next; seen[k] = 1
      if (!(k in val)) { missing++; next }   # symbol of an older dependency version: drop it
      body[$2] = body[$2] "    public static final " t[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
          print "}"
          if (missing) print "note: " pkg ": " missing " R.txt symbols not in the app (older dep versions), skipped" > "/dev/stderr" }' "$AARS/R.txt" ${rtxt[$pkg]} > "$out"
done
mkdir -p "$(dirname "$STAMP")" "$(dirname "$TEST_STAMP")"
echo "$stamp" > "$STAMP"; echo "$stamp" > "$TEST_STAMP"
