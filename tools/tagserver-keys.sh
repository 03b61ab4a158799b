#!/usr/bin/env bash
# Makes what the test run needs to reach the tag-server stand-in at https://tagserver.example:
# target/tagserver.p12 (its self-signed key pair, password changeit), target/tagserver-trust.p12
# (a trust store holding its certificate) and target/tagserver-hosts (for jdk.net.hosts.file).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T"
if [ ! -f "$T/tagserver.p12" ] || [ ! -f "$T/tagserver-trust.p12" ]; then
  rm -f "$T/tagserver.p12" "$T/tagserver-trust.p12" "$T/tagserver.cer"
  keytool -genkeypair -alias tagserver -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=tagserver.example -ext SAN=dns:tagserver.example -storetype PKCS12 \
    -keystore "$T/tagserver.p12" -storepass changeit -keypass changeit 2>/dev/null
  keytool -exportcert -alias tagserver -keystore "$T/tagserver.p12" -storepass changeit \
    -file "$T/tagserver.cer" 2>/dev/null
  keytool -importcert -noprompt -alias tagserver -file "$T/tagserver.cer" -storetype PKCS12 \
    -keystore "$T/tagserver-trust.p12" -storepass changeit 2>/dev/null
fi
printf '127.0.0.1 tagserver.example\n127.0.0.1 localhost\n127.0.0.1 %s\n' "$(hostname)" > "$T/tagserver-hosts"
