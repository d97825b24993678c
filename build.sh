#!/bin/sh
# Packs res/ with R.java's ids, runs the tests.
set -e
mvn -q dependency:copy-dependencies
cd target
rm -rf res && cp -r ../res .
awk -F'[ ;]+' 'BEGIN{print"<resources>"}$5=="class"{t=$6}$5=="int"{if(t=="id")print"<item type=\"id\" name=\""$6"\"/>";print"<public type=\""t"\" name=\""$6"\" id=\""$8"\"/>"}END{print"</resources>"}' ../src/main/java/com/rentelio/app/R.java >res/values/public.xml
aapt package -f -M ../AndroidManifest.xml -S res -I dependency/android-all-*.jar -F res.apk
unzip -oq dependency/monitor-*.aar classes.jar
unzip -oq classes.jar -d test-classes
mvn -f .. test
