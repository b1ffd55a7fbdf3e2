// Wraps every case-insensitive occurrence of a term in the page's text in <mark class="search-hit">.
function markTerm(term) {
  unmarkAll();
  if (!term) return 0;
  var count = 0, needle = term.toLowerCase();
  var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);
  var nodes = [];
  while (walker.nextNode()) nodes.push(walker.currentNode);
  nodes.forEach(function (node) {
    var text = node.nodeValue, lower = text.toLowerCase(), at = lower.indexOf(needle);
    if (at < 0 || node.parentNode.nodeName === 'MARK') return;
    var frag = document.createDocumentFragment(), from = 0;
    while (at >= 0) {
      frag.appendChild(document.createTextNode(text.substring(from, at)));
      var mark = document.createElement('mark');
      mark.className = 'search-hit';
      mark.textContent = text.substr(at, term.length);
      frag.appendChild(mark);
      count++;
      from = at + term.length;
      at = lower.indexOf(needle, from);
    }
    frag.appendChild(document.createTextNode(text.substring(from)));
    node.parentNode.replaceChild(frag, node);
  });
  return count;
}

// Puts the marked text back as plain text.
function unmarkAll() {
  var marks = document.querySelectorAll('mark.search-hit');
  for (var i = 0; i < marks.length; i++) {
    var mark = marks[i];
    mark.parentNode.replaceChild(document.createTextNode(mark.textContent), mark);
  }
  document.body.normalize();
}
