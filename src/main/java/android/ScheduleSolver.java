package android;

import java.util.ArrayList;

/**
 * Class that encapsulates certain scheduling related algorithms.
 *
 */
public final class ScheduleSolver {
  public ArrayList nodes;
  public Network root;

  /**
   * Returns the largest offset reached from the node through nodes of other networks.
   */
  public static long computeEarliestFinish(TaskNode node, long earliestFinish) {
    final Network network = node.network;
    // A node in an EmptyNetwork propagates nothing, so the offset passed in is returned unchanged.
    if (network instanceof EmptyNetwork) {
      return earliestFinish;
    }
    long result = earliestFinish;
    final int length = node.links.size();
    // Recursion keeps no visited set, so links across networks are assumed to form no cycle.
    for (int i = 0; i < length; i++) {
      Link link = (Link) node.links.get(i);
      if (link instanceof TaskNode) {
        TaskNode next = (TaskNode) link;
        if (next.network == network) {
          // Node in the same network - no need to propagate across networks.
        } else {
          // A linked node in another network is visited at the offset plus its own duration, e.g.
          // 10 + 5 = 15.
          result =
                  Math.max(
                          result, computeEarliestFinish(next, next.duration + earliestFinish));
        }
      }
    }
    // From a start node, the network's full duration is added and the search goes on from its end
    // node, e.g. 10 + 30 = 40.
    if (node == network.startNode) {
      final long networkEarliestFinish = earliestFinish + network.getDuration();
      result = Math.max(result, computeEarliestFinish(network.endNode, networkEarliestFinish));
      // Also counts the network's finish minus the end node's duration: 40 - 5 = 35.
      result = Math.max(result, networkEarliestFinish - network.endNode.duration);
    }
    return result;
  }

  /**
   * Returns the smallest offset reached from the node through nodes of other networks.
   */
  public static long computeLatestStart(TaskNode node, long latestStart) {
    final Network network = node.network;
    if (network instanceof EmptyNetwork) {
      return latestStart;
    }
    long result = latestStart;
    final int length = node.links.size();
    for (int i = 0; i < length; i++) {
      Link link = (Link) node.links.get(i);
      if (link instanceof TaskNode) {
        TaskNode next = (TaskNode) link;
        if (next.network == network) {
          // Node in the same network - no need to propagate across networks.
        } else {
          result = Math.min(result, computeLatestStart(next, next.duration + latestStart));
        }
      }
    }
    // Mirrors the start-node case. From the end node the network duration is subtracted, e.g. 100
    // - 30 = 70, and the search goes on from the start node.
    if (node == network.endNode) {
      final long networkLatestStart = latestStart - network.getDuration();
      result = Math.min(result, computeLatestStart(network.startNode, networkLatestStart));
      result = Math.min(
              result, networkLatestStart - network.startNode.duration);
    }
    return result;
  }
}
