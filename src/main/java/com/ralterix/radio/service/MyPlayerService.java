/*
 * A PlayerService subclass, tagged with the service name "MyPlayerService", that adds no members.
 */
package com.ralterix.radio.service;

import annotations.ServiceName;

import snow.player.PlayerService;

@ServiceName("MyPlayerService")
public final class MyPlayerService extends PlayerService {
}
