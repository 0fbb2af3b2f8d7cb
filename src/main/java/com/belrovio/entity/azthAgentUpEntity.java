/* Server reply of getSuperiorInfo / getAgentUpInfo, parsed by gson (agent up) */
package com.belrovio.entity;

public class azthAgentUpEntity extends azthBaseEntity {
}
