/* Server reply parsed into AgentUpEntity */
package com.belrovio.entity;

public class azthAgentUpEntity extends azthBaseEntity {
}
