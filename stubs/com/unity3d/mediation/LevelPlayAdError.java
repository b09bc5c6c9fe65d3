// Stand-in for ironSource LevelPlay's LevelPlayAdError (refused by the registry): a type only.
package com.unity3d.mediation;

public class LevelPlayAdError {
    protected LevelPlayAdError() {}
}
