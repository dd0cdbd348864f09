// Stand-in for the Chartboost ad SDK: the game names the type but calls none of its members.
package com.chartboost.sdk;

public class Chartboost {
}
