#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class paths, makes R with Debian's aapt
# and writes the resource apk and the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/../.."
ROOT=$(pwd)
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar/x

res_args=()
packages=()
unpack() { # $1 aar dir, $2 classes dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/x/$name
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      (cd "$dir" && jar xf "$ROOT/$aar")
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$2" && jar xf "$ROOT/$j"); fi
      done
      touch "$dir/.done"
    fi
    if [ "$2" = "$T/classes" ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes
rm -rf $T/classes/META-INF/*.version 2>/dev/null || true

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.zenmedex.huiyi
PROPS

# The stand-in server's TLS key and certificate for the app's https hosts (api.shop.example, api.company.example); the pom's surefire
# argLine hands it to the server. Made once per target/.
if [ ! -f $T/stub-tls.p12 ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.shop.example \
    -ext SAN=dns:api.shop.example,dns:api.company.example -storetype PKCS12 -keystore $T/stub-tls.p12 -storepass stubpass -keypass stubpass >/dev/null 2>&1
  # The same certificate as the tests' trust store, so that clients that check it (OkHttp) accept the stand-in.
  keytool -exportcert -alias stub -keystore $T/stub-tls.p12 -storepass stubpass -file $T/stub-tls.crt >/dev/null 2>&1
  keytool -importcert -noprompt -alias stub -file $T/stub-tls.crt -storetype PKCS12 -keystore $T/stub-trust.p12 \
    -storepass stubpass >/dev/null 2>&1
fi
