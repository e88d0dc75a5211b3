/*
 * Runs the app interactively under Robolectric by passing one JUnit test class to JUnitCore from a
 * plain main method, so the test runner builds the Android environment. The nested Session test
 * launches the app through AppDriver and prints its description. It then reads steps line by line
 * from standard input, or from the file named by the host.steps property, and dispatches each step
 * on its first word to a driver call, printing the description again after every step. Assertion
 * errors and null pointer errors inside a step are printed and the loop goes on. Any other
 * exception escapes the test and ends the process with exit code 1.
 */
package com.quasanex.app.huov7;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * The start command: runs the app in Robolectric for a person, who types steps (or names a file of
 * steps with -Dhost.steps=FILE). After each step it prints the current activity and the texts on
 * screen. Steps:
 * tap ID-OR-TEXT | type ID-OR-TEXT TEXT | swipe ID-OR-TEXT | back | wait MILLIS | relaunch |
 * open ACTIVITY-CLASS [EXTRA=VALUE ...] | shot NAME | quit
 */
public class AppHost {

    public static void main(String[] args) {
        // Set before runClasses so the value is already in place when the Robolectric runner is
        // created.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("host stopped: " + failure.getTrace());
        }
        // Exit code 0 only when the session test passed. The explicit exit also ends the JVM even
        // if threads started by the emulated app are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Session {
        @Test
        public void run() throws Exception {
            AppDriver driver = new AppDriver().launch();
            System.out.println(driver.describe());
            String steps = System.getProperty("host.steps");
            // An unset or empty host.steps reads the console as UTF-8. Otherwise the named file is
            // read through FileReader, which uses the platform default charset.
            BufferedReader in = new BufferedReader(steps == null || steps.isEmpty()
                    ? new InputStreamReader(System.in, "UTF-8") : new FileReader(steps));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // The limit of 3 keeps everything after the second word together, so "type
                // et_title two words" gives words[2] = "two words" and the typed text keeps its
                // spaces.
                String[] words = line.split("\\s+", 3);
                System.out.println("> " + line);
                try {
                    switch (words[0]) {
                        case "tap":
                            // Takes the whole rest of the line instead of words[1], so a visible
                            // text containing spaces, such as "tap Save and exit", is matched as
                            // one target.
                            driver.tap(line.substring(4).trim());
                            break;
                        case "swipe":
                            driver.swipe(words[1]);
                            break;
                        case "type":
                            // A type step without text passes an empty string.
                            driver.type(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "back":
                            driver.back();
                            break;
                        case "wait":
                            driver.waitFor(Long.parseLong(words[1]));
                            break;
                        case "open":
                            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), words[1]);
                            // Re-split without a limit, so every word from the third on is read as
                            // one NAME=VALUE pair. For example, "open a.B id=8 vip=true" adds the
                            // string extra "8" and the boolean extra true.
                            String[] extras = line.split("\\s+");
                            for (int i = 2; i < extras.length; i++) {
                                String[] extra = extras[i].split("=", 2);
                                if (extra[1].matches("true|false")) {
                                    intent.putExtra(extra[0], Boolean.parseBoolean(extra[1]));
                                } else {
                                    intent.putExtra(extra[0], extra[1]);
                                }
                            }
                            driver.open(intent);
                            break;
                        case "relaunch":
                            driver.relaunch();
                            break;
                        case "shot":
                            // The file path is relative to the working directory and is built from
                            // the second word plus ".png".
                            File file = new File("target/screens/" + words[1] + ".png");
                            driver.screenshot(file);
                            System.out.println("saved " + file);
                            break;
                        case "quit":
                            // Returning ends the test as passed, so main exits with 0.
                            return;
                        default:
                            System.out.println("unknown step");
                    }
                } catch (AssertionError e) {
                    System.out.println(e.getMessage());
                } catch (NullPointerException e) {
                    // When no activity is current, the null pointer error is reported as a hint to
                    // relaunch. Otherwise the exception itself is printed.
                    System.out.println(driver.current() == null ? "no screen is shown; relaunch" : e.toString());
                }
                System.out.println(driver.describe());
            }
        }
    }
}
