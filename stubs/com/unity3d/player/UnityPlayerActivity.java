// Stand-in for the Unity engine's game activity: a plain green view stands for the game.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
        // A coloured view replaces the engine's rendering surface.
        View game = new View(this);
        game.setBackgroundColor(Color.rgb(40, 120, 60));
        setContentView(game);
    }
}
