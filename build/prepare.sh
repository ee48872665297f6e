#!/usr/bin/env bash
# Run by the build (generate-sources): unzips the AARs that maven-dependency-plugin copied,
# puts their classes on the class path, runs Debian's aapt for R and the resources apk, and lays
# out the sources to compile: src/main/java less the files named in build/excluded.txt.
set -euo pipefail
T=target
aars() { # $1: folder of .aar files, $2: where to unzip them, $3: classes folder
  for f in "$1"/*.aar; do
    d="$2/$(basename "$f" .aar)"
    [ -d "$d" ] && continue
    mkdir -p "$d" "$3"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi; done
  done
}
aars $T/aar/files $T/aar/main $T/classes
aars $T/aar/testfiles $T/aar/test $T/test-classes

# aapt: the app's res first, then each library's (material and appcompat before what they build on)
res=(-S src/main/res); pkgs=()
for d in $(ls -d $T/aar/main/*/ | awk '{p=3} /material-/{p=0} /appcompat-[0-9]/{p=1} /appcompat-res|constraintlayout|navigation|work-|fragment-|recyclerview/{p=2} {print p" "$0}' | sort -k1,1n -k2 | cut -d' ' -f2); do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p $T/generated-sources/r $T/generated-resources
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/generated-resources/resources.ap_

# the sources to compile: links to src/main/java, less what build/excluded.txt names
rm -rf $T/src-main; mkdir -p $T/src-main
(cd src/main/java && find . -type f) | grep -v -x -F -f <(sed -e 's/#.*//' -e '/^\s*$/d' -e 's|^|./|' build/excluded.txt) \
  | while read -r f; do mkdir -p "$T/src-main/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src-main/$f"; done
