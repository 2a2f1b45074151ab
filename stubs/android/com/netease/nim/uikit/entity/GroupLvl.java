// Stands in for NIM UIKit's GroupLvl: one level entry of a team's extension JSON (see ExtensionInfo).
package com.netease.nim.uikit.entity;

public class GroupLvl {
}
