// Stand-in for ironSource LevelPlay's LevelPlayAdInfo (refused by the registry): a type only, as no ad ever loads.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
    protected LevelPlayAdInfo() {}
}
