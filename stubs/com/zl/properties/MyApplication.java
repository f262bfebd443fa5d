// Replacement for the game framework's base Application.
package com.zl.properties;

import android.app.Application;

public class MyApplication extends Application {
}
