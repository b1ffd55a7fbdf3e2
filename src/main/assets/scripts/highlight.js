// Highlights the current selection in the page with a coloured span.
function highlightSelection(color) {
  var selection = window.getSelection();
  if (!selection || selection.rangeCount === 0 || selection.isCollapsed) return false;
  var span = document.createElement('span');
  span.className = 'highlight';
  span.style.backgroundColor = color || '#FFE082';
  try {
    selection.getRangeAt(0).surroundContents(span);
  } catch (e) {
    return false;
  }
  selection.removeAllRanges();
  return true;
}
