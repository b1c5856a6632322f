#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
# class path (target/classes) and links the app's resources with theirs through Debian's aapt,
# writing the R classes (the app's and each library's) to target/generated-sources/r and the resource table to target/resources.ap_.
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res=()
pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  mkdir -p "$T/aar/$n"
  unzip -q -o "$a" -d "$T/aar/$n"
  [ -f "$T/aar/$n/classes.jar" ] && unzip -q -o "$T/aar/$n/classes.jar" -d "$T/classes" -x 'META-INF/*'
  for j in "$T/aar/$n"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*'; done
  if [ -d "$T/aar/$n/res" ] && [ -n "$(ls -A "$T/aar/$n/res")" ]; then res+=(-S "$T/aar/$n/res"); fi
  # each library with resources gets its own R class in its manifest's package
  if [ -s "$T/aar/$n/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$T/aar/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
# test-only AARs (Robolectric's androidx.test) go on the test class path
mkdir -p "$T/test-classes"
for a in "$T"/test-aars/*.aar; do
  [ -f "$a" ] && unzip -q -o -p "$a" classes.jar > "$T/test-aar.jar" && unzip -q -o "$T/test-aar.jar" -d "$T/test-classes" -x 'META-INF/*'
done
rm -f "$T/test-aar.jar"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the stand-in native library (stubs/native), put on java.library.path by surefire
mkdir -p "$T/native"
gcc -shared -fPIC -o "$T/native/libijkjni.so" stubs/native/ijkjni.c
